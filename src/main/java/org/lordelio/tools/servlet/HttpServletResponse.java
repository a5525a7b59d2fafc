package org.lordelio.tools.servlet;

/**
 * The part of a web container's response that the security code writes. Handed in by the web
 * container.
 */
public interface HttpServletResponse {

    /**
     * Adds a value and keeps any earlier values of that name, as in the servlet API.
     */
    void addHeader(String name, String value);

}
