/*
 * Sends back recordings and thread dumps together in one message, with a correlation id.
 */
package org.lordelio.model.common;

import java.util.List;

public class ThreadDumpsAndRecordingsMsg {

    /**
     * Either list may be null or empty independently of the other.
     */
    private List<RecordingInfoMsg> recordings;
    private List<ThreadDumpMsg> threadDumps;
    private String correlationId;

    public List<RecordingInfoMsg> getRecordings() {
        return recordings;
    }

    public void setRecordings(List<RecordingInfoMsg> recordings) {
        this.recordings = recordings;
    }

    public List<ThreadDumpMsg> getThreadDumps() {
        return threadDumps;
    }

    public void setThreadDumps(List<ThreadDumpMsg> threadDumps) {
        this.threadDumps = threadDumps;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
