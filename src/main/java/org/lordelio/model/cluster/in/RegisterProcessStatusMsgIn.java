/*
 * Reports the process status of one instance id as one of three enum values. SessionPoolFrameMsgIn
 * carries a list of these.
 */
package org.lordelio.model.cluster.in;

public class RegisterProcessStatusMsgIn {

    private String instanceId;
    private ProcessStatusEnum status;

    public RegisterProcessStatusMsgIn() {
    }

    public RegisterProcessStatusMsgIn(String instanceId, ProcessStatusEnum status) {
        this.instanceId = instanceId;
        this.status = status;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public ProcessStatusEnum getStatus() {
        return status;
    }

    public void setStatus(ProcessStatusEnum status) {
        this.status = status;
    }

    /**
     * This is a fixed set of three states, so any status outside them has no value here and
     * Enum.valueOf throws for its name.
     */
    public static enum ProcessStatusEnum {
        RUNNING,
        FORCE_KILLED,
        FINISHED
    }

}
