/*
 * Checked WsException subclass that is built from a message alone and never takes a cause.
 */
package org.lordelio.exception;

public class WsInitException extends WsException {

    private static final long serialVersionUID = 1L;

    public WsInitException(String message) {
        super(message);
    }

}
