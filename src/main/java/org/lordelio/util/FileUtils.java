package org.lordelio.util;

public class FileUtils {

    private FileUtils() {
    }

    /**
     * Makes a text usable as a part of a file name: every character that is not a letter, digit or
     * underscore becomes an underscore, so "/my-app" gives "_my_app".
     */
    public static String normalizeForFileNameWordsOnly(String name) {
        // Letters and digits of any script are kept, so "/größe" gives "_größe". A null name
        // throws.
        return name.replaceAll("[^\\p{L}\\p{N}_]", "_");
    }

}
