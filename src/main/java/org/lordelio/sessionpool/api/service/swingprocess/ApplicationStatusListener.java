package org.lordelio.sessionpool.api.service.swingprocess;

/**
 * Told when an application instance exits, or its browser disconnects or connects.
 */
public interface ApplicationStatusListener {

    /**
     * Called when the instance's process has ended, not just its browser.
     */
    void onExit();

    void onDisconnected();

    void onConnected();

}
