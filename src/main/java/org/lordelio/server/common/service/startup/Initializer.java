/*
 * Contract for a startup step whose start may fail with WsInitException.
 */
package org.lordelio.server.common.service.startup;

import org.lordelio.exception.WsInitException;

public interface Initializer {
    void start() throws WsInitException;
}
