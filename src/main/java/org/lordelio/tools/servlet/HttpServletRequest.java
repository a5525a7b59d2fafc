package org.lordelio.tools.servlet;

/**
 * The parts of a web container's request that the security code reads. The signatures match the
 * servlet API, so a container's request adapts with method references. Handed in by the web
 * container.
 */
public interface HttpServletRequest {

    String getHeader(String name);

    /**
     * Each returns null when the header or parameter is absent, as in the servlet API.
     */
    String getParameter(String name);

}
