/*
 * Request keyed by a correlation id. It picks one of two resource types and names an app path and
 * an instance id, and max, offset and backwards set which part of the log comes back.
 */
package org.lordelio.model.cluster.out;

/**
 * A request for a page of the session pool log or of a session log.
 */
public class GetLogsMsgOut {

    private GetLogsResourceType resourceType;
    private String appPath;
    private String instanceId;
    /**
     * max and offset are primitive longs, so both read 0 when never set.
     */
    private long max;
    private long offset;
    /**
     * As a boxed Boolean this has three states, null, true and false. Unboxing a null into a
     * boolean throws a NullPointerException.
     */
    private Boolean backwards;
    private String correlationId;

    public GetLogsResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(GetLogsResourceType resourceType) {
        this.resourceType = resourceType;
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

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public Boolean getBackwards() {
        return backwards;
    }

    public void setBackwards(Boolean backwards) {
        this.backwards = backwards;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * The constant names are lower camel case. Enum.valueOf matches them exactly, so "sessionPool"
     * resolves but "SESSION_POOL" throws an IllegalArgumentException.
     */
    public static enum GetLogsResourceType {
        sessionPool,
        session
    }

}
