package org.lordelio.model.common;

/**
 * A page of a log: its text and the byte offsets it was read from and to.
 */
public class LogResponseMsg {

    private String log;
    /**
     * Offsets count bytes, so the span can exceed log.length(). For example, 0 to 6 holds two
     * three-byte characters, which is two chars.
     */
    private long startOffset;
    private long endOffset;
    private String correlationId;

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
