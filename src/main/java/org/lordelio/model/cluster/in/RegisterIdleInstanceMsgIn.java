/*
 * Describes one idle instance by a path, an instance id, a status text and a startedAt value.
 * RegisterInstancesMsgIn carries these in its idle list.
 */
package org.lordelio.model.cluster.in;

public class RegisterIdleInstanceMsgIn {

    private String path;
    private String instanceId;
    /**
     * This is a plain String, unlike the enum status in RegisterProcessStatusMsgIn, so it accepts
     * any text.
     */
    private String status;
    /**
     * As a primitive long this reads 0 when it is never set, so an unset value can't be told apart
     * from a real 0.
     */
    private long startedAt;

    public RegisterIdleInstanceMsgIn() {
    }

    public RegisterIdleInstanceMsgIn(String path, String instanceId, String status, long startedAt) {
        this.path = path;
        this.instanceId = instanceId;
        this.status = status;
        this.startedAt = startedAt;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

}
