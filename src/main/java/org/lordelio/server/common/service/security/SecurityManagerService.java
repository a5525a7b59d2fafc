package org.lordelio.server.common.service.security;

import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;

public interface SecurityManagerService {

    /**
     * Name of the attribute under which the security subject is kept.
     */
    public static final String SECURITY_SUBJECT = "lordelioSecuritySubject";

    /**
     * This method returns an instance of an object implementing the
     * SecurableService interface. The returned instance should be secure against
     * the given request and response. The request and response can be used by the
     * service to authenticate/authorize a user. The returned object will often be
     * a decorator of the original service implementation.
     * 
     * @param service
     *            The delegate service, i.e. the actual service provider.
     * @param request
     *            The HttpServletRequest.
     * @param response
     *            The HttpServletResponse.
     * @return An object implementing the SecurableService interface. The object
     *         will often be a decorator instance.
     */
    Object secure(SecurableService service, HttpServletRequest request, HttpServletResponse response);

}
