package org.lordelio.server.common.service.security.impl;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.lordelio.server.common.model.security.LordelioTokenClaim;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.util.StringUtils;

/**
 * Base of the security subjects: the claim with the users logged in, keyed by secured path, and
 * the security suffix appended to a secured path. A subject bound to the current thread is read
 * with {@link #getSubject()}.
 */
public abstract class LordelioSecuritySubject {

    /**
     * One binding per thread: a subject set on one thread is not seen on others. It stays until
     * removed, so a reused pool thread keeps it.
     */
    protected static ThreadLocal<LordelioSecuritySubject> subjects = new ThreadLocal<>();

    protected String securitySuffix;
    /**
     * Null until a claim is set or getUserMap creates one.
     */
    protected LordelioTokenClaim lordelioClaim;

    /**
     * The subject bound to the current thread, or null.
     */
    public static LordelioSecuritySubject getSubject() {
        return subjects.get();
    }

    /**
     * The claim's user map; an empty claim is made first when there is none, so changes to the map
     * are kept in the claim.
     */
    public Map<String, AbstractLordelioUser> getUserMap() {
        if (lordelioClaim == null) {
            lordelioClaim = new LordelioTokenClaim();
        }
        return lordelioClaim.getUserMap();
    }

    /**
     * The key under which the user map holds the secured path: the path with the suffix appended
     * when the suffix is not blank. Null when the map has no such key.
     */
    public static String findAndResolveSecuredPath(String securedPath, String securitySuffix, Map<String, AbstractLordelioUser> userMap) {
        // For example, path "/app" with suffix "-x" gives "/app-x"; a suffix that
        // StringUtils.isNotBlank rejects leaves "/app".
        String resolved = StringUtils.isNotBlank(securitySuffix) ? securedPath + securitySuffix : securedPath;
        // A null map gives null rather than an exception.
        return userMap != null && userMap.containsKey(resolved) ? resolved : null;
    }

    public abstract <V> V execute(Callable<V> callable) throws ExecutionException;

}
