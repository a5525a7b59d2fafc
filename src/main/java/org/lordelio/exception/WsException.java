/*
 * Checked exception that holds a message and, when one is given, the cause it wraps;
 * WsInitException extends it.
 */
package org.lordelio.exception;

public class WsException extends Exception {

    private static final long serialVersionUID = 1L;

    public WsException(String message) {
        super(message);
    }

    public WsException(String message, Throwable cause) {
        super(message, cause);
    }

}
