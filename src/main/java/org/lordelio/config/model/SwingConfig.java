package org.lordelio.config.model;

/**
 * An app's configuration: the idle instances to keep ready and the folders of its recordings and
 * thread dumps, which may hold variables.
 */
public class SwingConfig {

    /**
     * Zero until set, since an int field cannot be null.
     */
    private int idleInstancesCount;
    private String recordingsFolder;
    private String threadDumpsFolder;

    public int getIdleInstancesCount() {
        return idleInstancesCount;
    }

    public void setIdleInstancesCount(int idleInstancesCount) {
        this.idleInstancesCount = idleInstancesCount;
    }

    public String getRecordingsFolder() {
        return recordingsFolder;
    }

    /**
     * Stored as given; any variables in the path are left unresolved here.
     */
    public void setRecordingsFolder(String recordingsFolder) {
        this.recordingsFolder = recordingsFolder;
    }

    public String getThreadDumpsFolder() {
        return threadDumpsFolder;
    }

    public void setThreadDumpsFolder(String threadDumpsFolder) {
        this.threadDumpsFolder = threadDumpsFolder;
    }

}
