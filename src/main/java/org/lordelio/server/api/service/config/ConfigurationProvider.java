/*
 * Declares the operations the program using this library must supply for each path's
 * configuration, with the configuration kept as a map of JSON values. A map can be turned into a
 * typed config of T or a subtype, checked against a type, or described as a MetaObject.
 */
package org.lordelio.server.api.service.config;

import java.util.List;
import java.util.Map;

import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.MetaObject;

/**
 * Reads, describes and stores the configuration of each path. Handed in by the program that uses
 * this library.
 */
public interface ConfigurationProvider<T> {

    List<String> getPaths();

    /**
     * Returns the configuration as a map of JSON-style values, not as a typed T.
     */
    Map<String, Object> getConfiguration(String path);

    /**
     * Declared to throw any Exception, so callers must handle a failed delete.
     */
    void removeConfiguration(String path) throws Exception;

    Map<String, Object> createDefaultConfiguration(String path);

    void dispose();

    /**
     * Takes a class loader and a target type besides the JSON, so a configuration can be described
     * against a class other than T.
     */
    MetaObject describeConfiguration(String path, Map<String, Object> json, ConfigContext ctx, ClassLoader cl, Class<? extends T> type) throws Exception;

    /**
     * Turns the map into a T; the overload after it asks for a specific subtype U.
     */
    T toConfig(String path, Map<String, Object> json) throws Exception;

    <U extends T> U toConfig(String path, Map<String, Object> json, Class<U> type) throws Exception;

    /**
     * Declares no return value, so a failed check can only be reported by throwing.
     */
    void validateConfiguration(String path, Map<String, Object> json, Class<? extends T> type) throws Exception;

    /**
     * The reload flag is passed through; what it triggers is up to the implementation.
     */
    void saveConfiguration(String path, Map<String, Object> json, boolean reload) throws Exception;

}
