/*
 * Builds admin security subjects either from a bearer access token, from a refresh token read from
 * a cookie or, when no bearer token is present, from Basic credentials checked by
 * RestBasicAuthenticator. The token paths share getFromAdminToken, which parses the JWT by kind
 * and stores the deserialized lordelio claim and the security suffix on a new subject. Some
 * builders also put the subject into the inherited subjects holder, while execute binds it only
 * for one callable. logout drops one secured path's user entry, then either reissues the refresh
 * cookie or clears the admin console cookie.
 */
package org.lordelio.server.common.service.security.impl;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.util.StringUtils;

public class AdminSecuritySubject extends LordelioSecuritySubject {

    private static final Logger log = LoggerFactory.getLogger(AdminSecuritySubject.class);

    /**
     * Picks the parser in getFromAdminToken: refresh uses the refresh-token parser, any other
     * value the access-token parser.
     */
    private static enum AdminSubjectType {
        access,
        refresh
    };

    /**
     * Basic credentials are tried only when the bearer token is blank. A Basic subject gets no
     * security suffix, and holds the user under the empty-string key or is left empty if
     * authentication fails; it never falls back to token parsing. A blank token without Basic
     * credentials reaches getFromAdminToken, which returns a subject with no claim.
     */
    public static AdminSecuritySubject buildFrom(HttpServletRequest request) {
        String token = ServerUtil.extractBearerToken(request);
        String securitySuffix = ServerUtil.extractSecuritySuffixFromHeaders(request);
        if (StringUtils.isBlank(token)) {
            String basicAuth = ServerUtil.extractBasicAuthCredentials(request);
            if (StringUtils.isNotBlank(basicAuth)) {
                AdminSecuritySubject result = new AdminSecuritySubject();
                AbstractLordelioUser authenticatedUser = RestBasicAuthenticator.getInstance().authenticate(basicAuth, result);
                if (authenticatedUser != null) {
                    result.getUserMap().put("", authenticatedUser);
                }
                return result;
            }
        }
        return getFromAdminToken(token, AdminSubjectType.access, securitySuffix);
    }

    /**
     * Takes the access-token path only: it neither tries Basic credentials nor sets the subject in
     * the holder.
     */
    public static AdminSecuritySubject buildFrom(String token, String securitySuffix) {
        return getFromAdminToken(token, AdminSubjectType.access, securitySuffix);
    }

    /**
     * Also stores the subject in the holder so later code on this thread can read it; execute's
     * finally block clears it.
     */
    public static AdminSecuritySubject buildAndSetSubjectFromAccessToken(String token, String securitySuffix) {
        AdminSecuritySubject subject = getFromAdminToken(token, AdminSubjectType.access, securitySuffix);
        subjects.set(subject);
        return subject;
    }

    /**
     * The suffix comes from extractSecuritySuffix here, not from the header variant used by
     * buildFrom.
     */
    public static AdminSecuritySubject buildAndSetSubjectFromRefreshToken(HttpServletRequest request) {
        String token = ServerUtil.parseTokenFromCookie(request, ServerUtil.ADMIN_REFRESH_TOKEN_COOKIE);
        String securitySuffix = ServerUtil.extractSecuritySuffix(request);
        AdminSecuritySubject subject = getFromAdminToken(token, AdminSubjectType.refresh, securitySuffix);
        subjects.set(subject);
        return subject;
    }

    /**
     * A blank token or null claims gives a subject carrying only the suffix. A blank lordelio
     * claim returns null instead of a subject, and a parse failure is logged and gives the
     * claimless subject.
     */
    private static AdminSecuritySubject getFromAdminToken(String token, AdminSubjectType subjectType, String securitySuffix) {
        AdminSecuritySubject result = new AdminSecuritySubject();
        result.securitySuffix = securitySuffix;
        if (StringUtils.isBlank(token)) {
            return result;
        }
        try {
            Jws<Claims> claims = null;
            if (subjectType == AdminSubjectType.refresh) {
                claims = JwtUtil.parseAdminConsoleRefreshTokenClaims(token);
            } else {
                claims = JwtUtil.parseAdminConsoleAccessTokenClaims(token);
            }
            if (claims == null) {
                return result;
            }
            // The claim is stored as a serialized string in the token body; it is kept
            // deserialized so logout can serialize it again for a new refresh token.
            String lordelioClaim = claims.getBody().get(JwtUtil.LORDELIO_CLAIM, String.class);
            if (StringUtils.isBlank(lordelioClaim)) {
                log.error("Empty lordelio claim in token!");
                return null;
            }
            result.lordelioClaim = JwtUtil.deserializeLordelioClaim(lordelioClaim);
        } catch (Exception e) {
            log.error("Failed to parse JWT token!", e);
        }
        return result;
    }

    @Override
    public <V> V execute(Callable<V> callable) throws ExecutionException {
        try {
            subjects.set(this);
            return callable.call();
        } catch (Throwable t) {
            throw new ExecutionException(t);
        } finally {
            subjects.remove();
        }
    }

    public void logout(HttpServletRequest req, HttpServletResponse resp, String securedPath, String cookieSameSite, boolean secureCookie) {
        // The entry is removed only when a secured path resolves; otherwise the user map is
        // unchanged.
        String resolvedSecuredPath = findAndResolveSecuredPath(securedPath, securitySuffix, getUserMap());
        if (resolvedSecuredPath != null) {
            getUserMap().remove(resolvedSecuredPath);
        }
        // While other users remain, a new refresh token built from the current claim replaces the
        // cookie, keeping those sessions alive.
        if (!getUserMap().isEmpty()) {
            String serializedLordelioClaim = JwtUtil.serializeLordelioClaim(lordelioClaim);
            String refreshToken = JwtUtil.createAdminConsoleRefreshToken(serializedLordelioClaim);
            ServerUtil.setAdminRefreshTokenCookie(resp, refreshToken);
        } else {
            ServerUtil.clearAdminConsoleCookie(req, resp);
        }

    }

}
