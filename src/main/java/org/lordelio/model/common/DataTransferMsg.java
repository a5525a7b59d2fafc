/*
 * Carries one step of a transfer that may be split over many messages, tied together by the
 * transfer id. The message type says whether it is a request, a part of the data, or the end; data
 * holds the bytes of a part and error the text of a failure. Target and source each pair a kind of
 * endpoint with an id, and the data type says whether logs, a recording or a thread dump is moved.
 */
package org.lordelio.model.common;

/**
 * One message of a data transfer: the request, a part of the data, or its end (finished or
 * failed). The target is where the message goes, the source who sent it.
 */
public class DataTransferMsg {

    private String transferId;
    private DataTransferMsgType msgType;
    /**
     * The enum picks a server or the session pool, and targetId picks which one.
     */
    private DataTransferTarget target;
    private String targetId;
    /**
     * Set the same way as the target, for the sending side.
     */
    private DataTransferTarget source;
    private String sourceId;
    private String dataId;
    private DataTransferType dataType;
    /**
     * Stored and returned by reference, not copied.
     */
    private byte[] data;
    /**
     * Nothing here ties this to the failed type; a reader should check msgType first.
     */
    private String error;

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public DataTransferMsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(DataTransferMsgType msgType) {
        this.msgType = msgType;
    }

    public DataTransferTarget getTarget() {
        return target;
    }

    public void setTarget(DataTransferTarget target) {
        this.target = target;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public DataTransferTarget getSource() {
        return source;
    }

    public void setSource(DataTransferTarget source) {
        this.source = source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public DataTransferType getDataType() {
        return dataType;
    }

    public void setDataType(DataTransferType dataType) {
        this.dataType = dataType;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Four steps: request opens a transfer, data carries a part, and finished or failed closes it.
     */
    public static enum DataTransferMsgType {
        request,
        data,
        finished,
        failed
    }

}
