/*
 * Holds one PowerRequestType, null until set.
 */
package org.lordelio.model.common;

/**
 * A power action on the session pool.
 */
public class ManageSessionPoolMsg {

    private PowerRequestType powerRequestType;

    public PowerRequestType getPowerRequestType() {
        return powerRequestType;
    }

    public void setPowerRequestType(PowerRequestType powerRequestType) {
        this.powerRequestType = powerRequestType;
    }

    /**
     * Five actions: two drain modes, resume, stop and a reload of the WebSocket URLs.
     */
    public static enum PowerRequestType {
        DRAIN_MODE,
        DRAIN_AUTO_MODE,
        RESUME,
        STOP,
        RELOAD_WEBSOCKET_URLS
    }

}
