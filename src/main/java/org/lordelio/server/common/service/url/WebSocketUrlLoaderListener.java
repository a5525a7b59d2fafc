package org.lordelio.server.common.service.url;

/**
 * A listener for URL changes in the WebSocketUrlLoaderService.
 *
 */
public interface WebSocketUrlLoaderListener {

    /**
     * Callback method for a new set of allowed WebSocket URLs. This method is
     * called after a reload has been performed.
     * 
     * @param event
     *            The event with the new set of allowed WebSocket URLs
     */
    void urlsChanged(WebSocketUrlLoaderEvent event);

}
