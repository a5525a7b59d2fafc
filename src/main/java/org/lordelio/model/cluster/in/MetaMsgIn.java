/*
 * Reply keyed by a correlation id, like the one GetMetaMsgOut sends. It holds either encoded meta
 * bytes or an error text and rides in the meta slot of SessionPoolFrameMsgIn.
 */
package org.lordelio.model.cluster.in;

/**
 * The described configuration values, or the error that describing them gave.
 */
public class MetaMsgIn {

    private byte[] meta;
    private String error;
    private String correlationId;

    public MetaMsgIn() {
    }

    /**
     * Success form, in which the error stays null.
     */
    public MetaMsgIn(byte[] meta, String correlationId) {
        this.meta = meta;
        this.correlationId = correlationId;
    }

    /**
     * Failure form, in which meta stays null. A bare null first argument is ambiguous between the
     * two constructors and needs a cast.
     */
    public MetaMsgIn(String error, String correlationId) {
        this.error = error;
        this.correlationId = correlationId;
    }

    public byte[] getMeta() {
        return meta;
    }

    public void setMeta(byte[] meta) {
        this.meta = meta;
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
