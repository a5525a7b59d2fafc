/*
 * Holds a list of KeyValueMsg variables for a correlation id, and rides in the searchVariables
 * slot of SessionPoolFrameMsgIn.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

import org.lordelio.model.common.KeyValueMsg;

public class SearchVariablesResultMsgIn {

    /**
     * This is null until set, and the reference is stored as passed, so later changes to that list
     * show through here.
     */
    private List<KeyValueMsg> variables;
    private String correlationId;

    public SearchVariablesResultMsgIn() {
    }

    public SearchVariablesResultMsgIn(List<KeyValueMsg> variables, String correlationId) {
        this.variables = variables;
        this.correlationId = correlationId;
    }

    public List<KeyValueMsg> getVariables() {
        return variables;
    }

    public void setVariables(List<KeyValueMsg> variables) {
        this.variables = variables;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
