/*
 * Each public method turns its arguments into a path under logDir and passes it either to readLog,
 * which returns a byte range of one file, or to zip, which packs files into a temporary archive.
 * Session logs are found by normalizing the app path into a folder name, and sessionLogs lists
 * that folder for readSessionLogInfo and the per-app zip. A missing log gives an empty response
 * when read, but an IOException when zipped.
 */
package org.lordelio.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.lordelio.exception.WsException;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.SessionLogInfoMsg;

/**
 * Reads the logs in a log folder: the session pool's {@code sessionpool.log} and each session's
 * {@code <normalized app path>/<instanceId>.log}.
 */
public class LogReaderUtil {

    public static final String SESSION_POOL_LOG = "sessionpool.log";
    private static final String LOG_SUFFIX = ".log";

    private LogReaderUtil() {
    }

    public static LogResponseMsg readSessionPoolLog(String logDir, long max, long offset, boolean backwards) throws IOException {
        return readLog(Paths.get(logDir, SESSION_POOL_LOG), max, offset, backwards);
    }

    public static LogResponseMsg readSessionLog(String logDir, String appPath, String instanceId, long max, long offset, boolean backwards) throws IOException {
        return readLog(sessionLog(logDir, appPath, instanceId), max, offset, backwards);
    }

    /**
     * One entry per session log of the app; none when the app has no log folder.
     */
    public static List<SessionLogInfoMsg> readSessionLogInfo(String sessionPoolId, String appPath, String logDir) throws WsException {
        List<SessionLogInfoMsg> result = new ArrayList<>();
        for (File file : sessionLogs(logDir, appPath)) {
            SessionLogInfoMsg info = new SessionLogInfoMsg();
            info.setSessionPoolId(sessionPoolId);
            info.setAppPath(appPath);
            // The filter in sessionLogs guarantees the suffix, so for "abc.log" the instance id is
            // "abc".
            info.setInstanceId(file.getName().substring(0, file.getName().length() - LOG_SUFFIX.length()));
            // If the file vanished after listing, File returns 0 for both size and lastModified
            // instead of throwing.
            info.setSize(file.length());
            info.setLastModified(file.lastModified());
            result.add(info);
        }
        return result;
    }

    public static File getZippedSessionPoolLog(String logDir) throws IOException {
        return zip(List.of(Paths.get(logDir, SESSION_POOL_LOG).toFile()));
    }

    public static File getZippedSessionLog(String logDir, String appPath, String instanceId) throws IOException {
        return zip(List.of(sessionLog(logDir, appPath, instanceId).toFile()));
    }

    /**
     * All session logs of the app in one zip.
     */
    public static File getZippedSessionLog(String logDir, String appPath) throws IOException, WsException {
        return zip(sessionLogs(logDir, appPath));
    }

    /**
     * Up to max bytes from the offset on, or the max bytes before it when backwards; a negative
     * offset means the end of the file. A missing file gives an empty response.
     */
    private static LogResponseMsg readLog(Path file, long max, long offset, boolean backwards) throws IOException {
        LogResponseMsg response = new LogResponseMsg();
        // A directory also fails this check, so it likewise gives a response with no log and unset
        // offsets.
        if (!Files.isRegularFile(file)) {
            return response;
        }
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r")) {
            long length = in.length();
            // With a length of 1000, an offset of -1 or 1200 gives from = 1000, while 300 stays
            // 300.
            long from = offset < 0 || offset > length ? length : offset;
            long to = from;
            // Backwards, with max 200 from 1000, the range is 800..1000; forwards from 900 it is
            // clamped to 900..1000, and from the end it is empty.
            if (backwards) {
                from = Math.max(0, to - max);
            } else {
                to = Math.min(length, from + max);
            }
            byte[] bytes = new byte[(int) (to - from)];
            in.seek(from);
            // A multi-byte character cut at either edge of the range decodes as a replacement
            // character.
            in.readFully(bytes);
            response.setLog(new String(bytes, StandardCharsets.UTF_8));
            // The offsets are byte positions, so passing endOffset as the next offset continues
            // forwards and startOffset continues backwards.
            response.setStartOffset(from);
            response.setEndOffset(to);
        }
        return response;
    }

    private static Path sessionLog(String logDir, String appPath, String instanceId) {
        // Only appPath is normalized: for "/logs", "/my-app" and "x1" this gives
        // /logs/_my_app/x1.log.
        return Paths.get(logDir, FileUtils.normalizeForFileNameWordsOnly(appPath), instanceId + LOG_SUFFIX);
    }

    private static List<File> sessionLogs(String logDir, String appPath) throws WsException {
        Path dir = Paths.get(logDir, FileUtils.normalizeForFileNameWordsOnly(appPath));
        // If the path exists but is not a directory, Files.list throws and the error is wrapped in
        // WsException.
        if (!Files.exists(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> files = Files.list(dir)) {
            // Sorted by File's path-name order.
            return files.map(Path::toFile).filter(f -> f.isFile() && f.getName().endsWith(LOG_SUFFIX)).sorted().collect(Collectors.toList());
        } catch (IOException e) {
            throw new WsException("Failed to read session logs in [" + dir + "]!", e);
        }
    }

    /**
     * A temporary zip file holding the files; it is deleted when the JVM exits.
     */
    private static File zip(List<File> files) throws IOException {
        File zip = File.createTempFile("logs", ".zip");
        zip.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
            for (File file : files) {
                // Entries are named by file name only; files from one app folder cannot collide.
                out.putNextEntry(new ZipEntry(file.getName()));
                Files.copy(file.toPath(), out);
                out.closeEntry();
            }
        }
        return zip;
    }

}
