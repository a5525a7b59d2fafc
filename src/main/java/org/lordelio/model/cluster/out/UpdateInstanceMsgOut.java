/*
 * Pairs an instance id with a connected flag; the flag is a primitive boolean, so an unset message
 * reads as false, not null.
 */
package org.lordelio.model.cluster.out;

public class UpdateInstanceMsgOut {

    private String instanceId;
    private boolean connected;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

}
