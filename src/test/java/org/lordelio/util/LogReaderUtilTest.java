/*
 * Tests paging, listing and zipping of the logs under one log folder. The session-pool log is
 * sessionpool.log at the top level. Each app has a folder named from its path with '/' and '-' as
 * '_', holding one <instanceId>.log per session. Reads are paged by byte offset, with a page size
 * and a flag that reads backwards from the offset.
 */
package org.lordelio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.exception.WsException;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.SessionLogInfoMsg;

class LogReaderUtilTest {

    @TempDir
    Path dir;

    /**
     * Shows a page as "log start-end" so that each page can be checked with one string comparison.
     */
    private static String page(LogResponseMsg page) {
        return page.getLog() + " " + page.getStartOffset() + "-" + page.getEndOffset();
    }

    /**
     * Reads every zip entry into a sorted name-to-content map, so equality does not depend on
     * entry order.
     */
    private static Map<String, String> entries(File zip) throws Exception {
        try (ZipFile file = new ZipFile(zip)) {
            Map<String, String> entries = new TreeMap<>();
            for (ZipEntry entry : file.stream().collect(Collectors.toList())) {
                entries.put(entry.getName(), new String(file.getInputStream(entry).readAllBytes()));
            }
            return entries;
        }
    }

    @Test
    void pagesThroughALogForwardAndBackward() throws Exception {
        Files.writeString(dir.resolve("sessionpool.log"), "0123456789");
        Files.createDirectory(dir.resolve("_my_app"));
        Files.writeString(dir.resolve("_my_app/i1.log"), "abcdef");
        String logDir = dir.toString();

        // Forward from 0 with size 4 gives "0123" and 0-4; from 8 only two bytes are left, so the
        // end is held at the file length of 10.
        assertEquals("0123 0-4", page(LogReaderUtil.readSessionPoolLog(logDir, 4, 0, false)));
        assertEquals("89 8-10", page(LogReaderUtil.readSessionPoolLog(logDir, 4, 8, false)));
        // Backward from -1 reads the last 4 bytes, 6-10; backward from 2 stops at the file start,
        // giving 0-2.
        assertEquals("6789 6-10", page(LogReaderUtil.readSessionPoolLog(logDir, 4, -1, true)));
        assertEquals("01 0-2", page(LogReaderUtil.readSessionPoolLog(logDir, 4, 2, true)));
        // The session log "abcdef" read forward from 2 with size 2 gives "cd" and 2-4.
        assertEquals("cd 2-4", page(LogReaderUtil.readSessionLog(logDir, "/my-app", "i1", 2, 2, false)));
    }

    @Test
    void listsAndZipsTheAppsSessionLogs() throws Exception {
        Files.writeString(dir.resolve("sessionpool.log"), "pool");
        Files.createDirectory(dir.resolve("_app"));
        Files.writeString(dir.resolve("_app/i1.log"), "one");
        Files.writeString(dir.resolve("_app/i2.log"), "two!");
        String logDir = dir.toString();

        List<SessionLogInfoMsg> infos = LogReaderUtil.readSessionLogInfo("pool1", "/app", logDir);
        // Instances are listed in the order i1, i2.
        assertEquals(List.of("i1", "i2"), infos.stream().map(SessionLogInfoMsg::getInstanceId).collect(Collectors.toList()));
        // The size is the byte length of "two!", which is 4.
        assertEquals(4, infos.get(1).getSize());
        assertEquals("pool1", infos.get(0).getSessionPoolId());

        assertEquals(Map.of("sessionpool.log", "pool"), entries(LogReaderUtil.getZippedSessionPoolLog(logDir)));
        // Naming an instance zips only that session's log; leaving it out zips every log in the
        // app folder.
        assertEquals(Map.of("i2.log", "two!"), entries(LogReaderUtil.getZippedSessionLog(logDir, "/app", "i2")));
        assertEquals(Map.of("i1.log", "one", "i2.log", "two!"), entries(LogReaderUtil.getZippedSessionLog(logDir, "/app")));
    }

    @Test
    void missingLogsGiveEmptyResultsAndAnUnreadableFolderFails() throws Exception {
        // A plain file stands where the "/broken" app folder would be.
        Files.writeString(dir.resolve("_broken"), "a file where the folder should be");
        String logDir = dir.toString();

        // A missing log gives a page whose log is null rather than an exception.
        LogResponseMsg empty = LogReaderUtil.readSessionLog(logDir, "/app", "none", 10, 0, false);
        assertNull(empty.getLog());
        // An app with no folder gives an empty list, while a path that exists but is not a
        // readable folder throws WsException.
        assertEquals(List.of(), LogReaderUtil.readSessionLogInfo("pool1", "/app", logDir));
        assertThrows(WsException.class, () -> LogReaderUtil.readSessionLogInfo("pool1", "/broken", logDir));
    }

}
