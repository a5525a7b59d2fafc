/*
 * Holds a resolved string for a correlation id. ResolveConfigMsgOut carries the string to resolve
 * together with a correlation id of its own.
 */
package org.lordelio.model.cluster.in;

public class ResolveConfigResultMsgIn {

    /**
     * The result is null until set, whether it comes from the setter or the two-argument
     * constructor.
     */
    private String resolved;
    private String correlationId;

    public ResolveConfigResultMsgIn() {
    }

    public ResolveConfigResultMsgIn(String resolved, String correlationId) {
        this.resolved = resolved;
        this.correlationId = correlationId;
    }

    public String getResolved() {
        return resolved;
    }

    public void setResolved(String resolved) {
        this.resolved = resolved;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
