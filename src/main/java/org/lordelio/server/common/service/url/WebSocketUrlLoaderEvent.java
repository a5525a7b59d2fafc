package org.lordelio.server.common.service.url;

import java.util.Set;

/**
 * Carries the new set of allowed WebSocket URLs after a reload.
 */
public class WebSocketUrlLoaderEvent {

    private final Set<String> allowedUrls;

    public WebSocketUrlLoaderEvent(Set<String> allowedUrls) {
        this.allowedUrls = allowedUrls;
    }

    public Set<String> getAllowedUrls() {
        return allowedUrls;
    }

}
