/*
 * Lists, opens and prunes per-app recording (.html) and thread dump (.txt) files kept in two
 * folders. getThreadDumpsAndRecordings scans each folder for names carrying the app's normalized
 * path and keeps the newest hundred of each. It parses the timestamp, instance id and, for dumps,
 * the reason out of each file name, and packs them with a JwtUtil file token into one message.
 * getThreadDump and getRecording open one named file and refuse names that resolve outside the
 * folder. cleanupOldThreadDumps deletes the app's thread dumps whose modification time is older
 * than the retention period. All methods are static and report failures by logging and returning
 * null, empty lists or nothing.
 */
package org.lordelio.server.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.model.common.RecordingInfoMsg;
import org.lordelio.model.common.ThreadDumpMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.util.FileUtils;

public class ThreadDumpsAndRecordingsUtil {
    private static final Logger log = LoggerFactory.getLogger(ThreadDumpsAndRecordingsUtil.class);
    /**
     * Retention in days, read once at class load from the system property. Long.getLong falls back
     * to 30 when the property is absent or not a number. Zero or less turns cleanup off.
     */
    private static final long THREAD_DUMPS_RETENTION = Long.getLong("sessionpool.threaddumps.retention.days", 30);
    /**
     * Caps how many of the newest recordings one listing reports; older files stay on disk but are
     * left out.
     */
    private static final int MAX_RECORDING_ENTRIES = 100;
    private static final int MAX_THREAD_DUMP_ENTRIES = 100; // there could be a lot of thread dumps, good to limit

    public static ThreadDumpsAndRecordingsMsg getThreadDumpsAndRecordings(String appPathMapping, String recordingsDir, String threadDumpsDir, String sessionPoolId) {
        ThreadDumpsAndRecordingsMsg tar = new ThreadDumpsAndRecordingsMsg();
        List<RecordingInfoMsg> recordings = new ArrayList<>();
        List<ThreadDumpMsg> threadDumps = new ArrayList<>();
        // Normalized once for both file-name patterns; the raw appPathMapping is what goes into
        // each message.
        String appPath = FileUtils.normalizeForFileNameWordsOnly(appPathMapping);

        try {
            if (recordingsDir != null) {
                // Broad filter that String.matches applies to the whole name; in this regex the
                // dots match any character.
                String pattern = "Recording-" + appPath + "-(.*).html"; // limit only to relevant
                // check existence of recordingsDir
                if (Paths.get(recordingsDir).toFile().exists()) {
                    List<File> recordingList = null;
                    // Try-with-resources closes the directory stream; an IOException here jumps to
                    // the catch and leaves recordings empty.
                    try (Stream<Path> fileList = Files.list(Paths.get(recordingsDir))) {
                        // Sorting by lastModified descending before limit makes the cap keep the
                        // newest files, and the list is later walked in that order.
                        recordingList = fileList.map(Path::toFile)
                                .filter(file -> file.getName().matches(pattern))
                                // newest first and limit
                                .sorted(Comparator.comparingLong(File::lastModified).reversed()).limit(MAX_RECORDING_ENTRIES)
                                .collect(Collectors.toList());
                    }
                    // Stricter pattern with two groups. For Recording-app-<date>-node-1.html,
                    // group 1 is <date> and group 2 is node-1, because [0-9.]* cannot cross the
                    // dash after the date.
                    String grpPattern = "Recording-" + appPath + "-([0-9.]*)-(.*).html";
                    Pattern pat = Pattern.compile(grpPattern);
                    // A fresh formatter per call, used only by the sequential forEach below; it
                    // parses in the JVM's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yy.MM.dd.HH.mm.ss");
                    recordingList.stream().forEach(file -> {
                        Matcher m = pat.matcher(file.getName());
                        String date = null;
                        String instanceId = null;
                        long timestamp = 0;
                        // A file that passed the broad filter but fails this pattern is still
                        // reported, with a null instance id and timestamp 0.
                        if (m.matches()) {
                            try {
                                date = m.group(1);
                                instanceId = m.group(2);
                                // If parsing fails, date and instance id keep their matched values
                                // and only timestamp stays 0; the error is logged at debug level
                                // only.
                                timestamp = sdf.parse(date).getTime(); // date & time of recording
                            } catch (Exception e) {
                                // ignore
                                log.debug("Failed to match recording file name [" + file.getName() + "]!", e);
                            }
                        }
                        // Each listed file yields one entry; File.length() returns 0 if the file
                        // vanished after listing.
                        recordings.add(new RecordingInfoMsg(instanceId, timestamp, appPathMapping, file.getName(), JwtUtil.createRecordingFileToken(file.getName()), file.length(), sessionPoolId));
                    });
                }
            }
        } catch (IOException e) {
            // The error is logged rather than thrown, so the thread dump section below still runs.
            log.error("Failed to list recordings for app [" + appPathMapping + "]!", e);
        }
        try {
            if (threadDumpsDir != null) {
                String pattern = "ThreadDump-" + appPath + "-(.*).txt";
                // check existence of threadDumpsDir
                if (Paths.get(threadDumpsDir).toFile().exists()) {
                    List<File> threadDumpList = null;
                    try (Stream<Path> fileList = Files.list(Paths.get(threadDumpsDir))) {
                        threadDumpList = fileList.map(Path::toFile)
                                .filter(file -> file.getName().matches(pattern))
                                // newest first and limit
                                .sorted(Comparator.comparingLong(File::lastModified).reversed()).limit(MAX_THREAD_DUMP_ENTRIES)
                                .collect(Collectors.toList());
                    }
                    // Three groups: date, instance id and reason. Because group 2 is greedy, the
                    // reason is what follows the last dash before .txt and the instance id keeps
                    // any inner dashes. ThreadDump-app-<date>-node-1-manual.txt gives instance
                    // node-1 and reason manual.
                    String grpPattern = "ThreadDump-" + appPath + "-([0-9.]*)-(.*)-(.*).txt";
                    Pattern pat = Pattern.compile(grpPattern);
                    SimpleDateFormat sdf = new SimpleDateFormat("yy.MM.dd.HH.mm.ss");
                    threadDumpList.stream().forEach(file -> {
                        Matcher m = pat.matcher(file.getName());
                        String date = null;
                        String instanceId = null;
                        String reason = null;
                        long timestamp = 0;
                        if (m.matches()) {
                            try {
                                date = m.group(1);
                                instanceId = m.group(2);
                                reason = m.group(3);
                                // Decoding turns + into a space and %xx escapes into UTF-8
                                // characters. It runs before the date parse, so if it throws,
                                // reason keeps its encoded text and timestamp stays 0.
                                reason = URLDecoder.decode(reason, "UTF-8"); // decode the URL-encoded reason
                                timestamp = sdf.parse(date).getTime(); // date & time of thread dump
                            } catch (Exception e) {
                                // ignore
                                log.debug("Failed to match thread dump file name [" + file.getName() + "]!", e);
                            }
                        }
                        threadDumps.add(new ThreadDumpMsg(instanceId, timestamp, appPathMapping, file.getName(), reason, JwtUtil.createThreadDumpFileToken(file.getName()), file.length(), sessionPoolId));
                    });
                }
            }
        } catch (IOException e) {
            log.error("Failed to list thread dumps for app [" + appPathMapping + "]!", e);
        }
        // Both lists are set even when a folder is unset, missing or unreadable, so the message
        // carries empty lists there.
        tar.setRecordings(recordings);
        tar.setThreadDumps(threadDumps);
        return tar;
    }

    /**
     * Returns an open stream that the caller must close. Returns null when the folder is unset,
     * the name resolves outside the folder, or the file cannot be opened.
     */
    public static InputStream getThreadDump(String threadDumpsDir, String name) {
        if (threadDumpsDir == null) {
            return null;
        }
        try {
            // refuse names that resolve outside of the thread dumps folder
            Path dir = Paths.get(threadDumpsDir).toAbsolutePath().normalize();
            // Resolving and then normalizing collapses .. segments, and startsWith compares whole
            // path elements. With dir /data/dumps, the name ../x.txt becomes /data/x.txt and is
            // refused; an absolute name outside dir is refused the same way.
            Path file = dir.resolve(name).normalize();
            if (!file.startsWith(dir)) {
                log.error("Failed to get thread dump file [" + name + "]!");
                return null;
            }
            // FileInputStream also throws FileNotFoundException for a directory or an unreadable
            // file, which maps to null as well.
            return new FileInputStream(file.toFile().getAbsoluteFile());
        } catch (FileNotFoundException e) {
            log.error("Failed to get thread dump file [" + name + "]!", e);
            return null;
        }
    }

    /**
     * Same checks and results as getThreadDump, applied to the recordings folder.
     */
    public static InputStream getRecording(String recordingsDir, String name) {
        if (recordingsDir == null) {
            return null;
        }
        try {
            // refuse names that resolve outside of the recordings folder
            Path dir = Paths.get(recordingsDir).toAbsolutePath().normalize();
            Path file = dir.resolve(name).normalize();
            if (!file.startsWith(dir)) {
                log.error("Failed to get recording file [" + name + "]!");
                return null;
            }
            return new FileInputStream(file.toFile().getAbsoluteFile());
        } catch (FileNotFoundException e) {
            log.error("Failed to get recording file [" + name + "]!", e);
            return null;
        }
    }

    public static void cleanupOldThreadDumps(String app, String threadDumpsDir) {
        if (THREAD_DUMPS_RETENTION <= 0) {
            return; // will not clean up thread dumps
        }
        // An empty folder string is treated the same as an unset one.
        if (threadDumpsDir == null || threadDumpsDir.length() == 0) {
            return; // no thread dumps folder
        }
        String appPath = FileUtils.normalizeForFileNameWordsOnly(app);
        try {
            // Matches every thread dump of this app, with no cap, unlike the listing, which keeps
            // only the newest hundred.
            String pattern = "ThreadDump-" + appPath + "-(.*).txt";
            // check existence of threadDumpsDir
            if (!Paths.get(threadDumpsDir).toFile().exists()) {
                log.warn("Could not cleanup thread dumps for app [" + app + "] in folder [" + threadDumpsDir + "], folder does not exist!");
                return;
            }
            // Retention is a long, so the product stays in long arithmetic: 30 days gives
            // 30*24*60*60*1000 = 2,592,000,000 ms, which is beyond the int range.
            long dateThreshold = System.currentTimeMillis() - (THREAD_DUMPS_RETENTION * 24 * 60 * 60 * 1000);
            List<File> threadDumpList = null;
            try (Stream<Path> fileList = Files.list(Paths.get(threadDumpsDir))) {
                // Age is judged by lastModified, not by the date written in the file name.
                threadDumpList = fileList.map(Path::toFile)
                        .filter(file -> file.getName().matches(pattern))
                        // only those older than the dateThreshold
                        .filter(file -> file.lastModified() < dateThreshold)
                        .collect(Collectors.toList());
            }
            // AtomicInteger only because the lambda cannot reassign a local counter.
            AtomicInteger deletedCount = new AtomicInteger(0);
            threadDumpList.stream().forEach(file -> {
                try {
                    // A failed delete is logged as a warning and the remaining files are still
                    // tried.
                    Files.delete(file.toPath());
                    deletedCount.incrementAndGet();
                } catch (IOException e) {
                    log.warn("Failed to delete thread dump file [" + file.getAbsolutePath() + "]!", e);
                }
            });
            if (deletedCount.get() > 0) {
                log.info("Deleted " + deletedCount + " old thread dumps for app [" + app + "].");
            }
        } catch (Exception e) {
            // Every exception is caught and logged here, so none leaves this method.
            log.error("Failed to cleanup old thread dumps for app [" + app + "] in folder [" + threadDumpsDir + "]!", e);
        }
    }
}
