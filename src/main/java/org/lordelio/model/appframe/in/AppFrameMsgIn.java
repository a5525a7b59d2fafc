/*
 * Holds one instance id and a list of KeyValueMsg events. Both fields are null until set, and the
 * setter keeps the list reference it is given, so later changes to that list show through here.
 */
package org.lordelio.model.appframe.in;

import java.util.List;

import org.lordelio.model.common.KeyValueMsg;

public class AppFrameMsgIn {

    private String instanceId;
    private List<KeyValueMsg> events;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public List<KeyValueMsg> getEvents() {
        return events;
    }

    public void setEvents(List<KeyValueMsg> events) {
        this.events = events;
    }

}
