package org.lordelio.sessionpool.api.service.swingprocess;

/**
 * The process of one application instance. Handed in by the session pool program.
 */
public interface SwingProcess {

    /**
     * Only RUNNING means the process is alive; the other two are how it ended.
     */
    enum ProcessStatus {
        RUNNING,
        FINISHED,
        FORCE_KILLED
    }

    /**
     * connect and steal take the websocket URL of the browser the instance attaches to.
     */
    void connect(String websocketUrl);

    void disconnect();

    /**
     * Connects the instance to another browser, dropping the current one.
     */
    void steal(String websocketUrl);

    String getInstanceId();

    String getPath();

    ProcessStatus getStatus();

    long getStartedAt();

    String getOwnerId();

    String getUserId();

    boolean isRunning();

    boolean isForceKilled();

    /**
     * Each setter takes one listener.
     */
    void setProcessExitListener(Runnable listener);

    void setProcessStatusListener(Runnable listener);

    void setApplicationStatusListener(ApplicationStatusListener listener);

}
