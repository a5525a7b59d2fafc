package org.lordelio.sessionpool.api.service.startup;

/**
 * Starts and stops the session pool's services. Handed in by the session pool program.
 */
public interface SessionPoolStartupService {

    /**
     * Stops the services this startup service started.
     */
    void stop();

}
