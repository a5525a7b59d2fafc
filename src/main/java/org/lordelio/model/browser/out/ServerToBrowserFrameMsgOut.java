package org.lordelio.model.browser.out;

/**
 * A frame to the browser; the app frame is carried encoded, as bytes.
 */
public class ServerToBrowserFrameMsgOut {

    private ConnectionInfoMsgOut connectionInfo;
    private byte[] appFrameMsgOut;

    public ConnectionInfoMsgOut getConnectionInfo() {
        return connectionInfo;
    }

    public void setConnectionInfo(ConnectionInfoMsgOut connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    public byte[] getAppFrameMsgOut() {
        return appFrameMsgOut;
    }

    public void setAppFrameMsgOut(byte[] appFrameMsgOut) {
        // Keeps the caller's array by reference, so its bytes must not change while this frame is
        // in use.
        this.appFrameMsgOut = appFrameMsgOut;
    }

}
