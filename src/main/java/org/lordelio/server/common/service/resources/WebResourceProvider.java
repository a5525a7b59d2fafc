package org.lordelio.server.common.service.resources;

import java.net.URL;

public interface WebResourceProvider {

    /**
     * Get the web resource URL for the given file.
     * 
     * @param fileName
     *            The name of the file.
     * @return The URL of the web resource.
     */
    URL getWebResource(String fileName);

    /**
     * Get the web resource URL for the given file.
     * 
     * @param fileName
     *            The name of the file.
     * @param enableCompression
     *            Whether to consider compression or not.
     * @return The URL of the web resource.
     */
    URL getWebResourceWithCompression(String fileName, boolean enableCompression);

}
