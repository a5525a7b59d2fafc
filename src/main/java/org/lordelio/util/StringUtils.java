package org.lordelio.util;

public class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(String s) {
        // Null, empty and whitespace-only text all count as blank.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /**
     * Null-safe: two nulls are equal, a null never equals a value.
     */
    public static boolean equals(String a, String b) {
        // Two nulls compare equal here, unlike String.equals, which a null cannot be called on.
        return a == null ? b == null : a.equals(b);
    }

}
