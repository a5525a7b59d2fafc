/*
 * Carries only an instance id, while RegisterProcessStatusMsgIn pairs the same kind of id with a
 * status.
 */
package org.lordelio.model.cluster.out;

public class ProcessStatusRequestMsgOut {

    private String instanceId;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

}
