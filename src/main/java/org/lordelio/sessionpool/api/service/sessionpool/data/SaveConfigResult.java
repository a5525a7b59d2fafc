/*
 * A mutable holder for two JSON strings, settable either through the two-argument constructor or
 * through setters; built empty, both fields stay null until set, and nothing checks or compares
 * them.
 */
package org.lordelio.sessionpool.api.service.sessionpool.data;

/**
 * The configuration of a path before and after a save, as JSON.
 */
public class SaveConfigResult {

    private String oldConfig;
    private String newConfig;

    public SaveConfigResult() {
    }

    public SaveConfigResult(String oldConfig, String newConfig) {
        this.oldConfig = oldConfig;
        this.newConfig = newConfig;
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

}
