/*
 * Describes one recording file of an app instance: which instance and session pool it came from,
 * its app path, file name, size and timestamp, and the token sent with a download.
 */
package org.lordelio.model.common;

/**
 * A recording file of an app instance, with a signed token for downloading it.
 */
public class RecordingInfoMsg {

    private String instanceId;
    /**
     * A long, 0 when unset; its unit is not set here.
     */
    private long timestamp;
    private String appPath;
    private String fileName;
    private String token;
    /**
     * A long, 0 when unset, so an empty file and an unset size read the same.
     */
    private long size;
    private String sessionPoolId;

    /**
     * Leaves every field null or 0; the setters fill them in afterwards.
     */
    public RecordingInfoMsg() {
    }

    /**
     * Five of the seven parameters are Strings, so swapping two of them, for example fileName and
     * token, still compiles; the argument order must match exactly.
     */
    public RecordingInfoMsg(String instanceId, long timestamp, String appPath, String fileName, String token, long size, String sessionPoolId) {
        this.instanceId = instanceId;
        this.timestamp = timestamp;
        this.appPath = appPath;
        this.fileName = fileName;
        this.token = token;
        this.size = size;
        this.sessionPoolId = sessionPoolId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSessionPoolId() {
        return sessionPoolId;
    }

    public void setSessionPoolId(String sessionPoolId) {
        this.sessionPoolId = sessionPoolId;
    }

}
