/*
 * Tests that DataStreamingOutput pulls one piece of data through a pair of linked
 * DataTransferHandlers and copies it into an output stream. Each test builds a server handler
 * whose outgoing messages go straight into a session-pool handler, and back again. The pool
 * handler answers data requests through the DataFinder lambda the test supplies. Every write runs
 * under a ten-second preemptive timeout, so a stalled transfer fails the test instead of blocking
 * it.
 */
package org.lordelio.server.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.tools.proto.util.DataTransferHandler;

class DataStreamingOutputTest {

    @TempDir
    Path dir;

    /**
     * Every handler a test creates goes in this list so that stop() can shut each one down after
     * the test.
     */
    private final List<DataTransferHandler> handlers = new ArrayList<>();

    /** A server-side handler and a session-pool one, each sending to the other. */
    private DataTransferHandler serverConnectedTo(DataTransferHandler.DataFinder finder) {
        // The holder is needed because the pool's sender must reach the server handler, which does
        // not exist yet when the pool is built; the lambda reads it only when a message is sent.
        AtomicReference<DataTransferHandler> server = new AtomicReference<>();
        DataTransferHandler pool = new DataTransferHandler(msg -> server.get().receiveDataTransferMessage(msg), finder);
        // The server's finder always returns null, so only the pool side ever serves data.
        server.set(new DataTransferHandler(pool::receiveDataTransferMessage, (t, d, type, s, sid) -> null));
        handlers.add(pool);
        handlers.add(server.get());
        // The server handler is the one DataStreamingOutput drives; the pool side is reached only
        // through the message callbacks.
        return server.get();
    }

    @AfterEach
    void stop() {
        handlers.forEach(DataTransferHandler::stop);
    }

    @Test
    void writesTheAnsweringEndsDataPartByPart() throws Exception {
        // Three full parts plus 123 bytes, so the transfer needs four parts and the last one is
        // partial.
        byte[] data = new byte[3 * DataTransferHandler.PART_SIZE + 123];
        // A fixed seed keeps the file content the same on every run.
        new Random(7).nextBytes(data);
        Path file = Files.write(dir.resolve("ThreadDump-a.txt"), data);
        List<String> asked = new ArrayList<>();
        // The finder records its arguments so the test can check which data id, type and requester
        // target and id reached the pool side.
        DataTransferHandler server = serverConnectedTo((transferId, dataId, type, source, sourceId) -> {
            asked.add(dataId + " " + type + " " + source + " " + sourceId);
            try {
                return new FileInputStream(file.toFile());
            } catch (Exception e) {
                // Returning null when the file cannot be opened makes the pool report the data as
                // not found, as the second test shows.
                return null;
            }
        });
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // The first target and id pair given here is what the finder later sees as its source and
        // sourceId.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new DataStreamingOutput(server, DataTransferTarget.sessionPool, "pool1", DataTransferTarget.server, "server1", "/app;ThreadDump-a.txt", DataTransferType.threadDump).write(out));

        assertArrayEquals(data, out.toByteArray());
        // Exactly one request is expected, so the data is asked for once and not once per part.
        assertEquals(List.of("/app;ThreadDump-a.txt threadDump sessionPool pool1"), asked);
    }

    @Test
    void aFailedTransferEndsTheWriteWithAnError() {
        // With a finder that always returns null, the transfer fails before any part is sent.
        DataTransferHandler server = serverConnectedTo((transferId, dataId, type, source, sourceId) -> null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // The inner assertThrows returns the exception, so its message can be checked below.
        IOException e = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertThrows(IOException.class,
                () -> new DataStreamingOutput(server, DataTransferTarget.sessionPool, "pool1", DataTransferTarget.server, "server1", "missing", DataTransferType.logs).write(out)));

        // Nothing may be written before a failure is known.
        assertEquals(0, out.size());
        assertTrue(e.getMessage().contains("Data [missing] of type [logs] not found!"), e.getMessage());

        // reading fails after the first part
        DataTransferHandler failing = serverConnectedTo((transferId, dataId, type, source, sourceId) -> new SequenceInputStream(new ByteArrayInputStream(new byte[DataTransferHandler.PART_SIZE]), new InputStream() {
            // The second stream throws on its first read, so exactly one full part of zeros can be
            // read before the error.
            @Override
            public int read() throws IOException {
                throw new IOException("disk gone");
            }
        }));
        ByteArrayOutputStream partial = new ByteArrayOutputStream();

        e = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertThrows(IOException.class,
                () -> new DataStreamingOutput(failing, DataTransferTarget.sessionPool, "pool1", DataTransferTarget.server, "server1", "big", DataTransferType.logs).write(partial)));

        // The part read before the failure still reaches the output, and the error surfaces only
        // after those PART_SIZE bytes; the source exception's message is carried into the
        // IOException.
        assertEquals(DataTransferHandler.PART_SIZE, partial.size());
        assertTrue(e.getMessage().contains("disk gone"), e.getMessage());
    }

}
