package org.lordelio.model.cluster.in;

/**
 * The state of the session pool: verbose logging and drain modes.
 */
public class SessionPoolUpdateMsgIn {

    private boolean verbose;
    private boolean drainMode;
    /**
     * Held apart from drainMode; the two flags are independent and both default to false.
     */
    private boolean drainAutoMode;

    public boolean isVerbose() {
        return verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public boolean isDrainMode() {
        return drainMode;
    }

    public void setDrainMode(boolean drainMode) {
        this.drainMode = drainMode;
    }

    public boolean isDrainAutoMode() {
        return drainAutoMode;
    }

    public void setDrainAutoMode(boolean drainAutoMode) {
        this.drainAutoMode = drainAutoMode;
    }

}
