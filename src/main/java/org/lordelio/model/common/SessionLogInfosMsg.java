/*
 * Wraps a list of session log infos with a correlation id.
 */
package org.lordelio.model.common;

import java.util.List;

public class SessionLogInfosMsg {

    /**
     * May be null or empty; an empty list and an unset one read differently.
     */
    private List<SessionLogInfoMsg> sessionLogInfos;
    private String correlationId;

    public List<SessionLogInfoMsg> getSessionLogInfos() {
        return sessionLogInfos;
    }

    public void setSessionLogInfos(List<SessionLogInfoMsg> sessionLogInfos) {
        this.sessionLogInfos = sessionLogInfos;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
