package org.lordelio.config.model.meta;

import org.lordelio.util.VariableSubstitutor;

/**
 * What a configuration is described in: its path, the configuration and the variables that its
 * values may use.
 */
public class ConfigContext {

    private final String path;
    private final Object config;
    private final VariableSubstitutor variableSubstitutor;

    /**
     * All three are fixed once built. The config is held as a plain Object, so readers must cast
     * it to the type they expect.
     */
    public ConfigContext(String path, Object config, VariableSubstitutor variableSubstitutor) {
        this.path = path;
        this.config = config;
        this.variableSubstitutor = variableSubstitutor;
    }

    public String getPath() {
        return path;
    }

    public Object getConfig() {
        return config;
    }

    public VariableSubstitutor getVariableSubstitutor() {
        return variableSubstitutor;
    }

}
