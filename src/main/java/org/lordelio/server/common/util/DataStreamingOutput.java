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
     * Set only under lock by the error or finish callback; volatile keeps reads outside the lock
     * current.
     */
    private volatile boolean done = false;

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
            try {
                output.write(data);
                output.flush();
            } catch (Exception e) {
                // A failed part is logged and skipped; the transfer continues and only onError or
                // onFinish ends the wait.
                log.error("Failed to write data part for dataId [" + dataId + "], type [" + type + "]!", e);
            } finally {
                synchronized (lock) {
                    // Wakes the waiting writer after each part even though done is unchanged.
                    lock.notifyAll();
                }
            }
        }).onError((e) -> {
            synchronized (lock) {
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
            // when done is set.
            while (!done) {
                try {
                    lock.wait(MAX_SEND_LOCK_TIME);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, but the loop keeps waiting, so the next wait()
                    // throws again at once until done is set.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
