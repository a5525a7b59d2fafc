package org.lordelio.sessionpool.api.service.sessionpool;

import java.nio.file.Path;
import java.util.List;

import org.lordelio.config.model.SwingConfig;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.sessionpool.api.service.swingprocess.IdleInstanceConfig;
import org.lordelio.swingprocess.ProcessPrepareParams;

/**
 * Handles frames from the connected servers and keeps them informed of the session pool's
 * instances and state.
 */
public interface SessionPool {

    /**
     * serverUrl names the connection the frame came from, the same key
     * SessionPool2ServerConnector.send takes.
     */
    void handleMessage(SessionPoolFrameMsgOut msg, String serverUrl);

    /**
     * Takes back the instances whose descriptors are in the given paths.
     */
    void recoverInstances(List<Path> instances);

    /**
     * Null when no idle instances are to be kept.
     */
    IdleInstanceConfig getIdleInstanceConfig();

    SwingConfig getSwingConfig(String path);

    void idleInstancesStatusChanged();

    ProcessPrepareParams getProcessPrepareParams();

    void sendServersUpdate();

    void stopSessionPool();

}
