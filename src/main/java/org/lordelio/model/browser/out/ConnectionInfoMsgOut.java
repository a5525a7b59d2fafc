/*
 * Pairs a server id with a session pool id. ServerToBrowserFrameMsgOut carries it as its
 * connection info, and both ids are null until they are set.
 */
package org.lordelio.model.browser.out;

public class ConnectionInfoMsgOut {

    private String serverId;
    private String sessionPoolId;

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

}
