package org.lordelio.tools.proto.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.DataTransferMsg.DataTransferMsgType;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.util.NamedThreadFactory;

/**
 * Both ends of a data transfer. The requesting end sends a request through the sender and gets
 * the data back in parts on the returned {@link DataTransfer}; the answering end finds the data
 * through its {@link DataFinder} and streams it back in parts on the handler's own thread, then
 * sends a finished message, or a failed one when there is no data or reading fails.
 */
public class DataTransferHandler {
    private static final Logger log = LoggerFactory.getLogger(DataTransferHandler.class);

    public static final int PART_SIZE = 64 * 1024;

    private final Consumer<DataTransferMsg> sender;
    private final DataFinder finder;
    private final Map<String, DataTransfer> transfers = new ConcurrentHashMap<>();
    /**
     * One thread answers every request, so transfers are sent one after another in arrival order,
     * and a large one delays the next.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(NamedThreadFactory.getInstance("DataTransferHandler", true));

    public DataTransferHandler(Consumer<DataTransferMsg> sender, DataFinder finder) {
        this.sender = sender;
        this.finder = finder;
    }

    public DataTransfer requestDataTransfer(DataTransferTarget target, String targetId, DataTransferTarget source, String sourceId, String dataId, DataTransferType type) {
        DataTransferMsg request = new DataTransferMsg();
        request.setTransferId(UUID.randomUUID().toString());
        request.setMsgType(DataTransferMsgType.request);
        request.setTarget(target);
        request.setTargetId(targetId);
        request.setSource(source);
        request.setSourceId(sourceId);
        request.setDataId(dataId);
        request.setDataType(type);
        // registered before sending, so no reply can come before its transfer is known
        DataTransfer transfer = new DataTransfer();
        transfers.put(request.getTransferId(), transfer);
        sender.accept(request);
        return transfer;
    }

    public void receiveDataTransferMessage(DataTransferMsg msg) {
        if (msg.getMsgType() == DataTransferMsgType.request) {
            // Reading and sending run off the caller's thread, so receiving returns at once.
            executor.execute(() -> sendData(msg));
            return;
        }
        // A data part leaves the transfer registered. Finished and failed remove it, as nothing
        // follows them, so a later part for it is logged as unknown.
        DataTransfer transfer = msg.getMsgType() == DataTransferMsgType.data ? transfers.get(msg.getTransferId()) : transfers.remove(msg.getTransferId());
        if (transfer == null) {
            log.warn("Received data transfer message for unknown transfer [" + msg.getTransferId() + "]!");
            return;
        }
        transfer.received(msg);
    }

    public void stop() {
        // Interrupts the sending thread; requests still queued are dropped and never answered.
        executor.shutdownNow();
    }

    /**
     * Answers a request: the data's source is where the request was sent, and the replies go back
     * to the request's source.
     */
    private void sendData(DataTransferMsg request) {
        // The request's target names this end, so it is passed as the finder's source.
        try (InputStream in = finder.findData(request.getTransferId(), request.getDataId(), request.getDataType(), request.getTarget(), request.getTargetId())) {
            if (in == null) {
                sender.accept(reply(request, DataTransferMsgType.failed, null, "Data [" + request.getDataId() + "] of type [" + request.getDataType() + "] not found!"));
                return;
            }
            byte[] buffer = new byte[PART_SIZE];
            int len;
            // readNBytes fills the buffer unless the stream ends, so every part but the last is
            // PART_SIZE bytes: 150 KiB goes as 64, 64 and 22 KiB. It returns 0 at the end.
            while ((len = in.readNBytes(buffer, 0, buffer.length)) > 0) {
                // Copied because the buffer is reused for the next read, while the sender may keep
                // the array.
                sender.accept(reply(request, DataTransferMsgType.data, Arrays.copyOf(buffer, len), null));
            }
            // Sent only after the last part, so finished comes after all data.
            sender.accept(reply(request, DataTransferMsgType.finished, null, null));
        } catch (IOException e) {
            log.error("Failed to read data for transfer [" + request.getTransferId() + "]!", e);
            sender.accept(reply(request, DataTransferMsgType.failed, null, e.getMessage()));
        }
    }

    private static DataTransferMsg reply(DataTransferMsg request, DataTransferMsgType msgType, byte[] data, String error) {
        DataTransferMsg msg = new DataTransferMsg();
        msg.setTransferId(request.getTransferId());
        msg.setMsgType(msgType);
        // Target and source are swapped, so the reply goes back to where the request came from.
        msg.setTarget(request.getSource());
        msg.setTargetId(request.getSourceId());
        msg.setSource(request.getTarget());
        msg.setSourceId(request.getTargetId());
        msg.setDataId(request.getDataId());
        msg.setDataType(request.getDataType());
        msg.setData(data);
        msg.setError(error);
        return msg;
    }

    public interface DataFinder {
        /**
         * The data to send, or null when there is none. Source and sourceId name this end, where
         * the request was sent.
         */
        InputStream findData(String transferId, String dataId, DataTransferType type, DataTransferTarget source, String sourceId);
    }

    public interface PartListener {
        /**
         * For parts from this class, len is always data.length.
         */
        void onPart(byte[] data, int len);
    }

    /**
     * The requesting end of one transfer. Replies that come before their callback is set wait, in
     * order, until it is.
     */
    public static class DataTransfer {
        /**
         * Messages wait here in arrival order. A message whose callback is missing blocks every
         * one behind it.
         */
        private final Deque<DataTransferMsg> pending = new ArrayDeque<>();
        private PartListener partListener;
        private Consumer<String> errorListener;
        private Runnable finishListener;

        public synchronized DataTransfer onPartReceived(PartListener listener) {
            this.partListener = listener;
            deliver();
            return this;
        }

        public synchronized DataTransfer onError(Consumer<String> listener) {
            this.errorListener = listener;
            deliver();
            return this;
        }

        public synchronized DataTransfer onFinish(Runnable listener) {
            this.finishListener = listener;
            deliver();
            return this;
        }

        private synchronized void received(DataTransferMsg msg) {
            pending.add(msg);
            deliver();
        }

        /**
         * Runs only with the lock held, as it is called only from the synchronized methods.
         */
        private void deliver() {
            while (!pending.isEmpty()) {
                // Peeked, not polled, so a message whose callback is missing stays at the head.
                DataTransferMsg msg = pending.peek();
                switch (msg.getMsgType()) {
                    case data:
                        if (partListener == null) {
                            return;
                        }
                        // Callbacks run under the transfer's lock, on the thread that delivered
                        // the message or set the callback.
                        partListener.onPart(msg.getData(), msg.getData().length);
                        break;
                    case failed:
                        if (errorListener == null) {
                            return;
                        }
                        errorListener.accept(msg.getError());
                        break;
                    // Finished, and any other type, goes to the finish callback.
                    default:
                        if (finishListener == null) {
                            return;
                        }
                        finishListener.run();
                }
                // Removed only after its callback returns. If a callback throws, the message stays
                // and is delivered again on the next call.
                pending.poll();
            }
        }
    }

}
