package org.lordelio.server.common.service.url;

public interface WebSocketUrlLoaderService {

    /**
     * Initializes the service with reloading enabled or disabled. A value greater
     * than 0 means reloading is enabled and will be performed at the given
     * interval. A value of 0 means reloading is disabled.
     * 
     * @param reloadInterval
     *            The interval in ms after which reloading will be performed.
     */
    void init(long reloadInterval);

    /**
     * Forces a reload on all reloadable WebSocketUrlLoaders.
     */
    void forceReload();

    /**
     * Cleans up the resources of the service.
     */
    void destroy();

    /**
     * Adds a new listener for receiving updated URLs.
     * 
     * @param l
     *            The listener.
     */
    void addListener(WebSocketUrlLoaderListener l);

    /**
     * Removes an existing listener.
     * 
     * @param l
     *            The listener.
     */
    void removeListener(WebSocketUrlLoaderListener l);

    /**
     * Change the current reload interval.
     * 
     * @param reloadInterval
     *            The interval in ms after which reloading will be performed. A
     *            value of 0 disables reloading.
     */
    void changeReloadInterval(long reloadInterval);
}
