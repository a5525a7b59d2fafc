/*
 * Sends config bytes for a path together with a correlation id. MetaMsgIn comes back with a
 * correlation id and either meta bytes or an error.
 */
package org.lordelio.model.cluster.out;

public class GetMetaMsgOut {

    private String path;
    /**
     * The array reference is stored as passed, so later writes to that array show through here.
     */
    private byte[] config;
    private String correlationId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public byte[] getConfig() {
        return config;
    }

    public void setConfig(byte[] config) {
        this.config = config;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
