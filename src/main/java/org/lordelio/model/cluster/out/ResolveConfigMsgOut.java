/*
 * Holds a user, a string to resolve and a correlation id, all null until set.
 * ResolveConfigResultMsgIn carries a resolved string with a correlation id of its own.
 */
package org.lordelio.model.cluster.out;

public class ResolveConfigMsgOut {

    private String user;
    private String resolve;
    private String correlationId;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getResolve() {
        return resolve;
    }

    public void setResolve(String resolve) {
        this.resolve = resolve;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
