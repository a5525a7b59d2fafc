package org.lordelio.server.common.service.config;

/**
 * Tells a ConfigurationChangeListener which path's configuration changed or was deleted.
 */
public class ConfigurationChangeEvent {

    /**
     * Final, set once by the constructor.
     */
    private final String path;

    public ConfigurationChangeEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

}
