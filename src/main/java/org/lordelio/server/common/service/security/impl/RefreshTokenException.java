/*
 * Checked exception that carries, besides a message and cause, a set of cookie names tied to the
 * failure. The set is stored as given and can be replaced through the setter.
 */
package org.lordelio.server.common.service.security.impl;

import java.util.Set;

public class RefreshTokenException extends Exception {

    private static final long serialVersionUID = 1144404874754163461L;

    private Set<String> cookieNames;

    public RefreshTokenException(String message, Throwable cause, Set<String> cookieNames) {
        super(message, cause);
        this.cookieNames = cookieNames;
    }

    public Set<String> getCookieNames() {
        return cookieNames;
    }

    public void setCookieNames(Set<String> cookieNames) {
        this.cookieNames = cookieNames;
    }

}
