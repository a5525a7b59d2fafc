/*
 * Describes one session log file: the session pool, app path and instance it belongs to, its size
 * and last-modified time.
 */
package org.lordelio.model.common;

public class SessionLogInfoMsg {

    private String sessionPoolId;
    private String appPath;
    private String instanceId;
    /**
     * A long, 0 when unset.
     */
    private long size;
    /**
     * A long, 0 when unset; its unit is not set here.
     */
    private long lastModified;

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

}
