package org.lordelio.server.common.util;

import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;

/**
 * Reads the credentials and security values of a request and writes the admin console cookie.
 */
public class ServerUtil {

    /**
     * Shared by set and clear; both must use this name or the clear misses the cookie.
     */
    public static final String ADMIN_REFRESH_TOKEN_COOKIE = "wacrt";

    private static final String BEARER_PREFIX = "Bearer ";
    private static final String BASIC_PREFIX = "Basic ";

    private ServerUtil() {
    }

    /**
     * The token of an "Authorization: Bearer ..." header, else null.
     */
    public static String extractBearerToken(HttpServletRequest request) {
        return extractAuthorization(request, BEARER_PREFIX);
    }

    /**
     * The Base64 part of an "Authorization: Basic ..." header, else null.
     */
    public static String extractBasicAuthCredentials(HttpServletRequest request) {
        return extractAuthorization(request, BASIC_PREFIX);
    }

    public static String extractSecuritySuffixFromHeaders(HttpServletRequest request) {
        return request.getHeader("X-Security-Suffix");
    }

    public static String extractSecuritySuffix(HttpServletRequest request) {
        return request.getParameter("securitySuffix");
    }

    /**
     * The value of the named cookie in the request's Cookie header, else null.
     */
    public static String parseTokenFromCookie(HttpServletRequest request, String cookieName) {
        String header = request.getHeader("Cookie");
        if (header == null) {
            return null;
        }
        // The first matching cookie wins. Names compare case-sensitively, and values come back
        // without unquoting.
        for (String cookie : header.split(";")) {
            // Splits at the first '=' only, so values holding '=' stay whole; "wacrt=ab==" gives
            // "ab==".
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(cookieName)) {
                return pair[1];
            }
        }
        return null;
    }

    public static void setAdminRefreshTokenCookie(HttpServletResponse response, String token) {
        // The token goes in unencoded, so it must hold no ';' or spaces.
        response.addHeader("Set-Cookie", ADMIN_REFRESH_TOKEN_COOKIE + "=" + token + "; Path=/; HttpOnly");
    }

    public static void clearAdminConsoleCookie(HttpServletRequest request, HttpServletResponse response) {
        // Max-Age=0 with the same name and Path makes the browser drop the cookie; a different
        // Path would leave it.
        response.addHeader("Set-Cookie", ADMIN_REFRESH_TOKEN_COOKIE + "=; Path=/; HttpOnly; Max-Age=0");
    }

    private static String extractAuthorization(HttpServletRequest request, String prefix) {
        String header = request.getHeader("Authorization");
        // The scheme match ignores case, so "bearer x" is accepted. After trimming, a bare "Bearer
        // " gives an empty string, not null.
        if (header == null || !header.regionMatches(true, 0, prefix, 0, prefix.length())) {
            return null;
        }
        return header.substring(prefix.length()).trim();
    }

}
