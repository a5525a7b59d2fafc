/*
 * Tests listing, fetching and age-based cleanup of thread-dump and recording files. The file names
 * used here carry the app path with '/' and '-' written as '_', a yy.MM.dd.HH.mm.ss timestamp and
 * an instance id. Thread-dump names also carry a URL-encoded reason. The util is expected to keep
 * only the asked app's files, parse these parts, order them newest first and give each file name a
 * signed JWT. When a requested name would lead outside the given folder, the fetch methods return
 * null.
 */
package org.lordelio.server.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;

class ThreadDumpsAndRecordingsUtilTest {

    /**
     * One day in milliseconds; because it is a long, 31 * DAY (2,678,400,000) does not overflow
     * int arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @TempDir
    Path dir;

    /**
     * Backdating the modification time by ageMs lets a test control how old each file looks to
     * sorting and cleanup.
     */
    private File file(String name, String content, long ageMs) throws Exception {
        File file = Files.writeString(dir.resolve(name), content).toFile();
        file.setLastModified(System.currentTimeMillis() - ageMs);
        return file;
    }

    /**
     * Parsing throws unless the token was signed with the HMAC key built from the
     * lordelio.jwt.secret property and names the given audience; the subject is then returned.
     */
    private static String tokenSubject(String token, String audience) {
        byte[] secret = System.getProperty("lordelio.jwt.secret").getBytes(StandardCharsets.UTF_8);
        return Jwts.parserBuilder().setSigningKey(Keys.hmacShaKeyFor(secret)).requireAudience(audience).build().parseClaimsJws(token).getBody().getSubject();
    }

    @Test
    void listsTheAppsRecordingsAndThreadDumpsNewestFirst() throws Exception {
        // The ages (2000 ms and 1000 ms) and the name dates (the 15th and the 16th) both make i2
        // newer than i1.
        file("Recording-_my_app-24.03.15.10.20.30-i1.html", "old", 2000);
        file("Recording-_my_app-24.03.16.10.20.30-i2.html", "newer", 1000);
        // Files of another app share the folder and must be left out of the listing.
        file("Recording-_other-24.03.16.10.20.30-i3.html", "x", 0);
        // The reason part is URL-encoded; the listing is expected to decode it to "high cpu: 90%".
        file("ThreadDump-_my_app-24.03.17.08.00.00-i1-high+cpu%3A+90%25.txt", "dump", 0);
        file("ThreadDump-_other-24.03.17.08.00.00-i3-x.txt", "x", 0);
        String folder = dir.toString();

        // The same folder is passed for both folder arguments, so each list has to be picked out
        // by file prefix.
        ThreadDumpsAndRecordingsMsg result = ThreadDumpsAndRecordingsUtil.getThreadDumpsAndRecordings("/my-app", folder, folder, "pool1");

        List<RecordingInfoMsg> recordings = result.getRecordings();
        assertEquals(2, recordings.size());
        RecordingInfoMsg newest = recordings.get(0);
        assertEquals("i2", newest.getInstanceId());
        // The expected time is parsed from the name with the JVM's default time zone.
        assertEquals(new SimpleDateFormat("yy.MM.dd.HH.mm.ss").parse("24.03.16.10.20.30").getTime(), newest.getTimestamp());
        // The size is the byte length of "newer", which is 5.
        assertEquals(5, newest.getSize());
        assertEquals("pool1", newest.getSessionPoolId());
        assertEquals("/my-app", newest.getAppPath());
        // A recording token is checked against audience "recording-file", a thread-dump token
        // against "thread-dump-file".
        assertEquals(newest.getFileName(), tokenSubject(newest.getToken(), "recording-file"));
        assertEquals("i1", recordings.get(1).getInstanceId());

        ThreadDumpMsg dump = result.getThreadDumps().get(0);
        assertEquals(1, result.getThreadDumps().size());
        assertEquals("i1", dump.getInstanceId());
        assertEquals("high cpu: 90%", dump.getReason());
        assertEquals(dump.getFileName(), tokenSubject(dump.getToken(), "thread-dump-file"));

        // A missing folder and a null folder both give empty lists instead of an error.
        ThreadDumpsAndRecordingsMsg missing = ThreadDumpsAndRecordingsUtil.getThreadDumpsAndRecordings("/my-app", dir.resolve("none").toString(), null, "pool1");
        assertTrue(missing.getRecordings().isEmpty());
        assertTrue(missing.getThreadDumps().isEmpty());
    }

    @Test
    void givesTheFilesStreamOnlyForAFileInsideTheFolder() throws Exception {
        // The files are placed in a subfolder so that secret.txt in the parent can only be reached
        // through "..".
        Path inner = Files.createDirectory(dir.resolve("dumps"));
        Files.writeString(inner.resolve("ThreadDump-a.txt"), "dump");
        Files.writeString(inner.resolve("Recording-a.html"), "rec");
        file("secret.txt", "secret", 0);

        try (InputStream in = ThreadDumpsAndRecordingsUtil.getThreadDump(inner.toString(), "ThreadDump-a.txt")) {
            assertArrayEquals("dump".getBytes(), in.readAllBytes());
        }
        try (InputStream in = ThreadDumpsAndRecordingsUtil.getRecording(inner.toString(), "Recording-a.html")) {
            assertArrayEquals("rec".getBytes(), in.readAllBytes());
        }
        // A name that leads outside the folder, a missing file and a null folder all give null.
        assertNull(ThreadDumpsAndRecordingsUtil.getThreadDump(inner.toString(), "../secret.txt"));
        assertNull(ThreadDumpsAndRecordingsUtil.getRecording(inner.toString(), "../secret.txt"));
        assertNull(ThreadDumpsAndRecordingsUtil.getThreadDump(inner.toString(), "missing.txt"));
        assertNull(ThreadDumpsAndRecordingsUtil.getRecording(null, "Recording-a.html"));
    }

    @Test
    void cleanupDeletesOnlyTheAppsThreadDumpsPastTheRetention() throws Exception {
        // Ages of 31 and 29 days place the retention limit somewhere between them.
        File old = file("ThreadDump-_app-24.01.01.00.00.00-i1-r.txt", "x", 31 * DAY);
        File recent = file("ThreadDump-_app-24.02.01.00.00.00-i2-r.txt", "x", 29 * DAY);
        // "_app2" has the same age as the old file but must not be matched as app "/app".
        File otherApp = file("ThreadDump-_app2-24.01.01.00.00.00-i3-r.txt", "x", 31 * DAY);

        ThreadDumpsAndRecordingsUtil.cleanupOldThreadDumps("/app", dir.toString());

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertTrue(otherApp.exists());
    }

}
