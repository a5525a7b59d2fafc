/*
 * Names one instance by a path and an instance id, and rides in the closeInstance slot of
 * SessionPoolFrameMsgIn.
 */
package org.lordelio.model.cluster.in;

public class CloseInstanceMsgIn {

    private String path;
    private String instanceId;

    /**
     * Leaves both fields null so that the setters can fill them one at a time.
     */
    public CloseInstanceMsgIn() {
    }

    public CloseInstanceMsgIn(String path, String instanceId) {
        this.path = path;
        this.instanceId = instanceId;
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

}
