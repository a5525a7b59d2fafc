package org.lordelio.util;

/**
 * The log threshold of application instances: 1 logs debug messages, 2 info and above.
 */
public class AppLogger {

    /**
     * Volatile, so a change made on one thread is seen by every other thread.
     */
    private static volatile int threshold = 2;

    private AppLogger() {
    }

    public static void setThreshold(int threshold) {
        AppLogger.threshold = threshold;
    }

    public static int getThreshold() {
        return threshold;
    }

}
