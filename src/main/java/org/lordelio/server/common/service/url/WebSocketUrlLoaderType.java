package org.lordelio.server.common.service.url;

/**
 * The types of WebSocketUrlLoaders that can be configured.
 *
 */
public enum WebSocketUrlLoaderType {
    /**
     * A property file based loader that is reloadable.
     */
    propertyFile,
    /**
     * A property file based loader that is not reloadable.
     */
    propertyFile_noReload,
    /**
     * A script based loader that may use scripting to populate the set of
     * allowed WebSocket URLs.
     */
    script
}
