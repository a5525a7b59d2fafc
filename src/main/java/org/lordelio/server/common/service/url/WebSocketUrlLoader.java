package org.lordelio.server.common.service.url;

import java.util.Set;

/**
 * Implementations of this interface are used by the
 * WebSocketUrlLoaderService for reloading WebSocket URLs.
 *
 */
public interface WebSocketUrlLoader {

    /**
     * This method should trigger the reload of the WebSocket URLs and return the
     * set of reloaded URLs.
     * 
     * @return Set of reloaded URLs.
     */
    Set<String> reload();
}
