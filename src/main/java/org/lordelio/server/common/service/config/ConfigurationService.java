package org.lordelio.server.common.service.config;

import java.util.List;
import java.util.Map;

import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.MetaObject;

/**
 * The configurations of the paths, typed as T. Handed in by the program that uses this library.
 */
public interface ConfigurationService<T> {

    /**
     * Listeners learn of changes through ConfigurationChangeEvent, one path per event.
     */
    void registerChangeListener(ConfigurationChangeListener listener);

    List<String> getPaths();

    /**
     * Null when the path has no configuration.
     */
    <U extends T> U getConfiguration(String path, Class<U> type);

    void setConfiguration(String path, Map<String, Object> data, Class<? extends T> type) throws Exception;

    void removeConfiguration(String path) throws Exception;

    /**
     * Takes no ClassLoader, unlike the provider's call of the same name.
     */
    MetaObject describeConfiguration(String path, Map<String, Object> data, ConfigContext ctx, Class<? extends T> type) throws Exception;

}
