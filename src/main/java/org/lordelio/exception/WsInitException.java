package org.lordelio.exception;

public class WsInitException extends WsException {

    private static final long serialVersionUID = 1L;

    public WsInitException(String message) {
        super(message);
    }

    public WsInitException(String message, Throwable cause) {
        super(message, cause);
    }

}
