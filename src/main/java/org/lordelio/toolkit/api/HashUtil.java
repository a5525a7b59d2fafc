package org.lordelio.toolkit.api;

import org.mindrot.jbcrypt.BCrypt;

public class HashUtil {

    public static final String HASHED_PREFIX = "$hashed$";

    private HashUtil() {
    }

    /**
     * True when the stored value is "$hashed$" followed by a bcrypt hash of the password.
     */
    public static boolean authenticate(char[] password, String stored) {
        // A stored value without the prefix never matches, even when it equals the password as
        // plain text.
        if (password == null || stored == null || !stored.startsWith(HASHED_PREFIX)) {
            return false;
        }
        try {
            // The prefix is cut off first, since bcrypt needs the bare hash.
            return BCrypt.checkpw(new String(password), stored.substring(HASHED_PREFIX.length()));
        } catch (IllegalArgumentException e) {
            return false; // not a bcrypt hash
        }
    }

}
