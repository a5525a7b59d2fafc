package org.lordelio.swingprocess;

/**
 * What a process is prepared with: its session pool and, with resilience on, where its descriptor
 * goes and its heartbeat timeout.
 */
public class ProcessPrepareParams {

    /**
     * All fields start at their Java defaults (null, false and 0) until a setter runs.
     */
    private String sessionPoolId;
    private boolean resilienceEnabled;
    /**
     * Read only with resilience enabled, per the class comment.
     */
    private String descriptorsDir;
    /**
     * 0 when never set; this class fixes no unit, so setter and reader must agree on one.
     */
    private long heartbeatTimeout;

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public boolean isResilienceEnabled() {
        return resilienceEnabled;
    }

    public void setResilienceEnabled(boolean resilienceEnabled) {
        this.resilienceEnabled = resilienceEnabled;
    }

    public String getDescriptorsDir() {
        return descriptorsDir;
    }

    public void setDescriptorsDir(String descriptorsDir) {
        this.descriptorsDir = descriptorsDir;
    }

    public long getHeartbeatTimeout() {
        return heartbeatTimeout;
    }

    public void setHeartbeatTimeout(long heartbeatTimeout) {
        this.heartbeatTimeout = heartbeatTimeout;
    }

}
