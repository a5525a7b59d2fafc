package org.lordelio.model.browser.in;

import org.lordelio.model.common.ConnectionHandshakeMsg;

/**
 * A frame from the browser; the app frame is carried encoded, as bytes.
 */
public class BrowserToServerFrameMsgIn {

    private ConnectionHandshakeMsg handshake;
    private byte[] appFrameMsgIn;

    public ConnectionHandshakeMsg getHandshake() {
        return handshake;
    }

    public void setHandshake(ConnectionHandshakeMsg handshake) {
        this.handshake = handshake;
    }

    public byte[] getAppFrameMsgIn() {
        return appFrameMsgIn;
    }

    /**
     * Keeps the array as passed, not copied, so changing it afterwards changes this frame's
     * payload.
     */
    public void setAppFrameMsgIn(byte[] appFrameMsgIn) {
        this.appFrameMsgIn = appFrameMsgIn;
    }

}
