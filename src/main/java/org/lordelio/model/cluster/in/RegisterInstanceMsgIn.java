/*
 * Describes one instance by a path and an instance id, with an owner id, a user id and a connected
 * flag. RegisterInstancesMsgIn carries a list of these.
 */
package org.lordelio.model.cluster.in;

public class RegisterInstanceMsgIn {

    private String path;
    private String instanceId;
    private String ownerId;
    /**
     * As a primitive boolean this is false when never set, so a missing value reads the same as
     * not connected.
     */
    private boolean connected;
    private String userId;

    public RegisterInstanceMsgIn() {
    }

    /**
     * The arguments follow the field order. ownerId and userId are both Strings, so passing them
     * in swapped order still compiles without a warning.
     */
    public RegisterInstanceMsgIn(String path, String instanceId, String ownerId, boolean connected, String userId) {
        this.path = path;
        this.instanceId = instanceId;
        this.ownerId = ownerId;
        this.connected = connected;
        this.userId = userId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
