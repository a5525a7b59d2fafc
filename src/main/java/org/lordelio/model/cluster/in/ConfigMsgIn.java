/*
 * Reply keyed by a correlation id that holds either encoded config bytes or an error text, and
 * rides in the config slot of SessionPoolFrameMsgIn.
 */
package org.lordelio.model.cluster.in;

/**
 * The described configuration of a path, or the error that describing it gave.
 */
public class ConfigMsgIn {

    private byte[] config;
    private String error;
    private String correlationId;

    public ConfigMsgIn() {
    }

    /**
     * Success form, in which the error stays null.
     */
    public ConfigMsgIn(byte[] config, String correlationId) {
        this.config = config;
        this.correlationId = correlationId;
    }

    /**
     * Failure form, in which config stays null. A bare null first argument matches both
     * constructors and fails to compile, so it has to be cast to byte[] or String.
     */
    public ConfigMsgIn(String error, String correlationId) {
        this.error = error;
        this.correlationId = correlationId;
    }

    public byte[] getConfig() {
        return config;
    }

    public void setConfig(byte[] config) {
        this.config = config;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
