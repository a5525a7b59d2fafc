/*
 * Contract for a service that handles a request and response, returning any object and allowed to
 * throw.
 */
package org.lordelio.server.common.service.security;

import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;

public interface SecurableService {

    Object secureServe(HttpServletRequest request, HttpServletResponse response) throws Exception;

}
