package org.lordelio.model.cluster.out;

import java.util.List;

import org.lordelio.model.common.KeyValueMsg;

/**
 * An event from a server; its data names the instance and path it concerns, or the server id.
 */
public class SessionPoolEventMsgOut {

    private SessionPoolEventType type;
    /**
     * Null and an empty list are both possible, since nothing here fills the list.
     */
    private List<KeyValueMsg> data;

    public SessionPoolEventType getType() {
        return type;
    }

    public void setType(SessionPoolEventType type) {
        this.type = type;
    }

    public List<KeyValueMsg> getData() {
        return data;
    }

    public void setData(List<KeyValueMsg> data) {
        this.data = data;
    }

    public static enum SessionPoolEventType {
        connected,
        rejected,
        steal,
        connect,
        disconnect
    }

    /**
     * Names of the keys expected in data; the server id key is not among them.
     */
    public static enum SessionPoolEventData {
        instanceId,
        path
    }

}
