/*
 * A checked exception, so callers must catch or declare it; it takes a message and optionally a
 * cause.
 */
package org.lordelio.server.services.security.api;

public class LordelioAuthenticationException extends Exception {

    /**
     * A fixed id, so serialized instances stay readable while the class shape is kept.
     */
    private static final long serialVersionUID = 1L;

    public LordelioAuthenticationException(String message) {
        super(message);
    }

    public LordelioAuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }

}
