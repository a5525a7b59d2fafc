/*
 * Asks for the configuration of one path and carries a correlation id; both fields are null until
 * set.
 */
package org.lordelio.model.common;

public class GetConfigMsg {

    private String path;
    private String correlationId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
