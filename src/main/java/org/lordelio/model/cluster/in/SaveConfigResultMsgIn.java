/*
 * Reports a config save under a correlation id with a success flag, the old and new config texts
 * and an error text. SessionPoolFrameMsgIn carries it in its saveConfigResult slot.
 */
package org.lordelio.model.cluster.in;

public class SaveConfigResultMsgIn {

    /**
     * As a primitive boolean this is false when unset, so an instance built with the no-argument
     * constructor reads as unsuccessful.
     */
    private boolean success;
    private String oldConfig;
    private String newConfig;
    private String error;
    private String correlationId;

    public SaveConfigResultMsgIn() {
    }

    /**
     * Takes all five values in field order. oldConfig, newConfig and error are all Strings, so
     * misordered arguments still compile.
     */
    public SaveConfigResultMsgIn(boolean success, String oldConfig, String newConfig, String error, String correlationId) {
        this.success = success;
        this.oldConfig = oldConfig;
        this.newConfig = newConfig;
        this.error = error;
        this.correlationId = correlationId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getOldConfig() {
        return oldConfig;
    }

    public void setOldConfig(String oldConfig) {
        this.oldConfig = oldConfig;
    }

    public String getNewConfig() {
        return newConfig;
    }

    public void setNewConfig(String newConfig) {
        this.newConfig = newConfig;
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
