/*
 * Keeps an in-memory table of REST users keyed by username and checks HTTP Basic credentials
 * against it. updateUsers replaces the whole table. authenticate decodes the Base64 credential,
 * looks the user up and compares the password through HashUtil or by plain equality.
 * verifyUserPassword wraps authenticate for a request and turns failure into
 * LordelioAuthenticationException. Callers share one instance obtained through getInstance.
 */
package org.lordelio.server.common.service.security.impl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.server.common.service.security.AuthenticatedLordelioUser;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.server.services.security.api.LordelioAuthenticationException;
import org.lordelio.toolkit.api.HashUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.util.StringUtils;

public class RestBasicAuthenticator {

    private static final Logger log = LoggerFactory.getLogger(RestBasicAuthenticator.class);
    private static RestBasicAuthenticator instance;
    /**
     * Volatile so that the map swapped in by updateUsers is seen by readers on other threads.
     */
    private volatile Map<String, RestUserMsgOut> userMap = new ConcurrentHashMap<>();

    public void updateUsers(List<RestUserMsgOut> list) {
        // A new map is filled and then swapped in, so readers never see a partial list; a null or
        // empty list removes every user. For duplicate usernames the last entry wins.
        Map<String, RestUserMsgOut> users = new ConcurrentHashMap<>();
        if (list == null || list.isEmpty()) {
            userMap = users;
            return;
        }
        for (RestUserMsgOut u : list) {
            // A null username makes ConcurrentHashMap.put throw NullPointerException before the
            // swap, so the previous users stay active.
            users.put(u.getUsername(), u);
        }
        userMap = users;
    }

    /**
     * Synchronized lazy creation, so concurrent first callers get the same instance.
     */
    public static synchronized RestBasicAuthenticator getInstance() {
        if (instance == null) {
            instance = new RestBasicAuthenticator();
        }
        return instance;
    }

    private RestBasicAuthenticator() {
    }

    /**
     * Missing, malformed or wrong credentials all make authenticate return null, which becomes
     * "Invalid username or password". Only the user id and permissions are copied to the result.
     * Any other exception is wrapped as "Unknown error!".
     */
    public AuthenticatedLordelioUser verifyUserPassword(HttpServletRequest req) throws LordelioAuthenticationException {
        try {
            AbstractLordelioUser user = authenticate(ServerUtil.extractBasicAuthCredentials(req), null);
            if (user == null) {
                throw new LordelioAuthenticationException("Invalid username or password");
            }
            AuthenticatedLordelioUser result = new AuthenticatedLordelioUser();
            result.setUserId(user.getUserId());
            result.setPermissions(user.getPermissions());
            return result;
        } catch (LordelioAuthenticationException e) {
            throw e;
        } catch (Exception e) {
            throw new LordelioAuthenticationException("Unknown error!", e);
        }
    }

    /**
     * Any failure returns null after logging: a null credential, bad Base64, or a decoded string
     * without a colon, where credentials[1] is out of bounds. For example, "user:pa:ss" gives user
     * "user" and password "pa:ss".
     */
    public AbstractLordelioUser authenticate(String basicAuthCred, AdminSecuritySubject subject) {
        try {
            // only the first colon separates user and password; the password may contain colons
            String[] credentials = new String(Base64.getDecoder().decode(basicAuthCred.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8).split(":", 2);
            String user = credentials[0];
            String password = credentials[1];
            boolean auth = false;
            RestUserMsgOut current = null;
            if (userMap.containsKey(user)) {
                current = userMap.get(user);
                // A stored value with the "$hashed$" prefix is checked by HashUtil against the
                // whole stored string; any other value must equal the given password exactly.
                if (current.getPassword().startsWith("$hashed$")) {
                    if (HashUtil.authenticate(password.toCharArray(), current.getPassword())) {
                        auth = true;
                    }
                } else {
                    if (StringUtils.equals(password, current.getPassword())) {
                        auth = true;
                    }
                }
            }
            if (auth && current != null) {
                // The returned user carries the username as its id and the stored permissions; the
                // password is not copied.
                AbstractLordelioUser authenticatedUser = new AbstractLordelioUser();
                authenticatedUser.setUserId(current.getUsername());
                authenticatedUser.setPermissions(current.getPermissions());
                return authenticatedUser;
            } else {
                return null;
            }
        } catch (Exception e) {
            log.error("Failed to authenticate user with basic auth!", e);
            return null;
        }
    }
}
