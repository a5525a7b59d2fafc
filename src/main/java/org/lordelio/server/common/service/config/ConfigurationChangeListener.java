/*
 * Callback contract for reacting to a configuration being changed or deleted.
 */
package org.lordelio.server.common.service.config;

public interface ConfigurationChangeListener {

    void onConfigChanged(ConfigurationChangeEvent event);

    void onConfigDeleted(ConfigurationChangeEvent event);

}
