/*
 * Asks the session pool for one of three kinds of information, named by the request type, with a
 * correlation id; both fields are null until set.
 */
package org.lordelio.model.cluster.out;

public class SessionPoolRequestMsgOut {

    private SessionPoolRequestType requestType;
    private String correlationId;

    public SessionPoolRequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(SessionPoolRequestType requestType) {
        this.requestType = requestType;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * Three request kinds; adding one means each handler that switches on this enum must learn it.
     */
    public static enum SessionPoolRequestType {
        idleStatus,
        sessionLogInfos,
        threadDumpsAndRecordings
    }

}
