/*
 * Pairs a two-value type with an instance id, an int delay and a path, all of them plain fields
 * with no checks.
 */
package org.lordelio.model.cluster.out;

/**
 * Kills one instance after a delay in milliseconds, or all instances of a path.
 */
public class KillInstanceMsgOut {

    private KillInstanceType type;
    private String instanceId;
    /**
     * As an int the delay tops out at 2,147,483,647, which in milliseconds is about 24.8 days
     * (2,147,483,647 / 86,400,000). It reads 0 when unset.
     */
    private int delay;
    private String path;

    public KillInstanceType getType() {
        return type;
    }

    public void setType(KillInstanceType type) {
        this.type = type;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The lower camel constant names must match exactly for Enum.valueOf, the same as in
     * GetLogsResourceType.
     */
    public static enum KillInstanceType {
        kill,
        killAll
    }

}
