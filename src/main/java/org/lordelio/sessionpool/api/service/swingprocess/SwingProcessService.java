package org.lordelio.sessionpool.api.service.swingprocess;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import org.lordelio.config.model.SwingConfig;
import org.lordelio.swingprocess.ProcessPrepareParams;
import org.lordelio.swingprocess.UserLaunchParams;

/**
 * Launches, finds and ends the processes of application instances. Handed in by the session pool
 * program. A null path means all paths.
 */
public interface SwingProcessService {

    /**
     * Ends the idle instances of the path, or of every path when null.
     */
    void killIdleInstances(String path);

    List<SwingProcess> getAll();

    List<SwingProcess> getAllIdle(String path);

    SwingProcess getByInstanceId(String instanceId);

    /**
     * Takes back the instance of the descriptor and hands it to the consumer.
     */
    void tryRecoverInstance(String sessionPoolId, Path instancePath, Consumer<SwingProcess> onRecovered, long timeout);

    /**
     * Declared to throw Exception, so any failure to launch reaches the caller.
     */
    SwingProcess launchInstance(ProcessPrepareParams prepareParams, UserLaunchParams userLaunchParams, SwingConfig config) throws Exception;

    /**
     * delayMs is the wait before the kill, in milliseconds.
     */
    void kill(String instanceId, int delayMs);

    /**
     * Ends every instance of the path, idle or not; null means all paths.
     */
    void killAll(String path);

    void closeProcess(String instanceId);

}
