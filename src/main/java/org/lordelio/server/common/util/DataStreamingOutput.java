package org.lordelio.server.common.util;

import java.io.IOException;
import java.io.OutputStream;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.StreamingOutput;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.tools.proto.util.DataTransferHandler;

/**
 * Streams a data transfer to the HTTP response, blocking write() until the transfer finishes or
 * fails.
 */
public class DataStreamingOutput implements StreamingOutput {
    private static final Logger log = LogManager.getLogger(DataStreamingOutput.class);
    /**
     * Upper bound of a single wait; the loop waits again, so this does not end the write by
     * itself.
     */
    private static final long MAX_SEND_LOCK_TIME = 60000L;

    private Object lock = new Object();
    /**
     * Set only under lock by the error or finish callback, or by a failed part; volatile keeps
     * reads outside the lock current.
     */
    private volatile boolean done = false;
    /** Why the transfer failed, set with done; write() throws it. */
    private volatile IOException failure;

    private DataTransferHandler dataTransferHandler;
    private DataTransferTarget target;
    private String targetId;
    private DataTransferTarget source;
    private String sourceId;
    private String dataId;
    private DataTransferType type;

    public DataStreamingOutput(DataTransferHandler dataTransferHandler, DataTransferTarget target, String targetId, DataTransferTarget source, String sourceId, String dataId, DataTransferType type) {
        this.dataTransferHandler = dataTransferHandler;
        this.target = target;
        this.targetId = targetId;
        this.source = source;
        this.sourceId = sourceId;
        this.dataId = dataId;
        this.type = type;
    }

    @Override
    public void write(OutputStream output) throws IOException, WebApplicationException {
        // Callbacks may run on other threads, so all signalling goes through the lock.
        dataTransferHandler.requestDataTransfer(target, targetId, source, sourceId, dataId, type).onPartReceived((data, len) -> {
            if (done) {
                // a failed part ended the write; later parts are dropped
                return;
            }
            try {
                output.write(data);
                output.flush();
            } catch (Exception e) {
                // A failed part ends the wait, and write() throws its error.
                log.error("Failed to write data part for dataId [" + dataId + "], type [" + type + "]!", e);
                synchronized (lock) {
                    failure = new IOException("Failed to write data part for dataId [" + dataId + "], type [" + type + "]!", e);
                    done = true;
                }
            } finally {
                synchronized (lock) {
                    // Wakes the waiting writer after each part, whether or not done changed.
                    lock.notifyAll();
                }
            }
        }).onError((e) -> {
            synchronized (lock) {
                if (failure == null) {
                    failure = new IOException("Data transfer failed for dataId [" + dataId + "], type [" + type + "]: " + e);
                }
                done = true;
                lock.notifyAll();
            }
        }).onFinish(() -> {
            synchronized (lock) {
                done = true;
                lock.notifyAll();
            }
        });

        synchronized (lock) {
            // The loop guards against spurious wakeups and per-part notifications; it exits only
            // when done is set, and a failure is then thrown.
            while (!done) {
                try {
                    lock.wait(MAX_SEND_LOCK_TIME);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, but the loop keeps waiting, so the next wait()
                    // throws again at once until done is set.
                    Thread.currentThread().interrupt();
                }
            }
            if (failure != null) {
                throw failure;
            }
        }
    }
}
