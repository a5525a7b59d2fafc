/*
 * Bundles a list of RegisterInstanceMsgIn with a list of RegisterIdleInstanceMsgIn, and rides in
 * the registerInstances slot of SessionPoolFrameMsgIn.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

/**
 * Registered instances and the whole list of idle instances.
 */
public class RegisterInstancesMsgIn {

    private List<RegisterInstanceMsgIn> instances;
    private List<RegisterIdleInstanceMsgIn> idle;

    /**
     * Both lists stay null until they are set, so any code that reads them has to handle null as
     * well as empty.
     */
    public RegisterInstancesMsgIn() {
    }

    public RegisterInstancesMsgIn(List<RegisterInstanceMsgIn> instances, List<RegisterIdleInstanceMsgIn> idle) {
        this.instances = instances;
        this.idle = idle;
    }

    public List<RegisterInstanceMsgIn> getInstances() {
        return instances;
    }

    public void setInstances(List<RegisterInstanceMsgIn> instances) {
        this.instances = instances;
    }

    public List<RegisterIdleInstanceMsgIn> getIdle() {
        return idle;
    }

    public void setIdle(List<RegisterIdleInstanceMsgIn> idle) {
        this.idle = idle;
    }

}
