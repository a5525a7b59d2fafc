/*
 * Contract for announcing, by path, that a configuration changed or was deleted.
 */
package org.lordelio.server.common.service.config;

public interface ConfigurationUpdateHandler {

    void notifyConfigChanged(String path);

    void notifyConfigDeleted(String path);

}
