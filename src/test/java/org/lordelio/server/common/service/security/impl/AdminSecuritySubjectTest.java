/*
 * Tests how AdminSecuritySubject turns a request into users keyed by path. A Bearer access token
 * or a refresh-token cookie carries a serialized claim of users, while basic auth yields one REST
 * user under the empty path. The helpers build fake requests, claims, signed tokens and REST
 * users. The REST user list lives in the RestBasicAuthenticator singleton, so each basic-auth test
 * replaces it before it starts.
 */
package org.lordelio.server.common.service.security.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.Test;
import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.server.common.model.security.LordelioTokenClaim;
import org.lordelio.server.common.model.security.proto.Jwt;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.server.common.service.security.AuthenticatedLordelioUser;
import org.lordelio.server.services.security.api.LordelioAuthenticationException;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.mindrot.jbcrypt.BCrypt;

class AdminSecuritySubjectTest {

    /**
     * Access tokens are signed with this secret, and the tests expect a token signed with any
     * other key to give no users. If the property is unset, getProperty returns null and class
     * initialisation fails.
     */
    private static final byte[] SECRET = System.getProperty("lordelio.jwt.secret").getBytes(StandardCharsets.UTF_8);

    /** Header and parameter values by name, as a web container's request gives them. */
    private static HttpServletRequest request(String... namesAndValues) {
        // Arguments alternate between name and value. Headers and parameters share one map, so a
        // name answers both kinds of lookup.
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            values.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return new HttpServletRequest() {
            @Override
            public String getHeader(String name) {
                return values.get(name);
            }

            @Override
            public String getParameter(String name) {
                return values.get(name);
            }
        };
    }

    /**
     * Arguments alternate between path and user id, so claim("/app", "anna") maps /app to anna.
     * Every user gets only rest_getPaths, and the LinkedHashMap keeps the paths in the order
     * given.
     */
    private static String claim(String... pathsAndUsers) {
        Map<String, AbstractLordelioUser> users = new LinkedHashMap<>();
        for (int i = 0; i < pathsAndUsers.length; i += 2) {
            AbstractLordelioUser user = new AbstractLordelioUser();
            user.setUserId(pathsAndUsers[i + 1]);
            user.setPermissions(List.of("rest_getPaths"));
            users.put(pathsAndUsers[i], user);
        }
        LordelioTokenClaim claim = new LordelioTokenClaim();
        claim.setUserMap(users);
        return JwtUtil.serializeLordelioClaim(claim);
    }

    private static String accessToken(String serializedClaim, byte[] secret) {
        // Builds an HS256 token with the admin-access audience and the serialized users in the
        // webs claim. Tests pass SECRET for a valid token and another key for a forged one.
        return Jwts.builder().setAudience("admin-access").claim("webs", serializedClaim).signWith(Keys.hmacShaKeyFor(secret), SignatureAlgorithm.HS256).compact();
    }

    private static String basic(String credentials) {
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    private static RestUserMsgOut restUser(String name, String password) {
        RestUserMsgOut user = new RestUserMsgOut();
        user.setUsername(name);
        user.setPassword(password);
        user.setPermissions(List.of("rest_getStats"));
        return user;
    }

    @Test
    void bearerAccessTokenGivesTheClaimsUsersAndTheHeadersSuffix() {
        String token = accessToken(claim("/app-s1", "anna", "/other-s1", "ben"), SECRET);

        // The paths in the claim already end with the suffix sent in X-Security-Suffix, and the
        // subject keeps that suffix as securitySuffix.
        AdminSecuritySubject subject = AdminSecuritySubject.buildFrom(request("Authorization", "Bearer " + token, "X-Security-Suffix", "-s1"));
        assertEquals("anna", subject.getUserMap().get("/app-s1").getUserId());
        assertEquals(List.of("rest_getPaths"), subject.getUserMap().get("/other-s1").getPermissions());
        assertEquals("-s1", subject.securitySuffix);

        // Building from the raw token and suffix gives the same paths as building from the
        // request. The bind variant also makes the subject the thread's current one.
        assertEquals(subject.getUserMap().keySet(), AdminSecuritySubject.buildFrom(token, "-s1").getUserMap().keySet());
        AdminSecuritySubject bound = AdminSecuritySubject.buildAndSetSubjectFromAccessToken(token, "-s1");
        assertSame(bound, LordelioSecuritySubject.getSubject());
        assertEquals("ben", bound.getUserMap().get("/other-s1").getUserId());
    }

    @Test
    void refreshTokenCookieGivesAndBindsTheClaimsUsers() {
        String token = JwtUtil.createAdminConsoleRefreshToken(claim("/app", "anna"));

        // The refresh token is found in the wacrt cookie even when another cookie comes before it
        // in the header.
        AdminSecuritySubject subject = AdminSecuritySubject.buildAndSetSubjectFromRefreshToken(request("Cookie", "theme=dark; wacrt=" + token));
        assertEquals("anna", subject.getUserMap().get("/app").getUserId());
        assertSame(subject, LordelioSecuritySubject.getSubject());
        // the claim's schema resolves its user type instead of a placeholder
        assertSame(Jwt.AbstractLordelioUserProtoProto.getDescriptor(), Jwt.LordelioTokenClaimProtoProto.getDescriptor().findFieldByName("userMap").getMessageType());
        assertNotNull(Jwt.AbstractLordelioUserProtoProto.getDescriptor().findFieldByName("lordelioActionPermissions"));
    }

    @Test
    void tokensOfTheWrongKindOrSignatureGiveNoUsers() {
        String refresh = JwtUtil.createAdminConsoleRefreshToken(claim("/app", "anna"));
        String access = accessToken(claim("/app", "anna"), SECRET);
        // This has the same claim and token shape as a valid access token but a different signing
        // key, so only the signature check can reject it.
        String forged = accessToken(claim("/app", "anna"), "another-secret-of-at-least-32-bytes!".getBytes(StandardCharsets.UTF_8));

        // Token kinds are not interchangeable. A refresh token sent as Bearer, or an access token
        // sent in the cookie, gives a subject with no users rather than an exception.
        assertTrue(AdminSecuritySubject.buildFrom(request("Authorization", "Bearer " + refresh)).getUserMap().isEmpty());
        assertTrue(AdminSecuritySubject.buildAndSetSubjectFromRefreshToken(request("Cookie", "wacrt=" + access)).getUserMap().isEmpty());
        assertTrue(AdminSecuritySubject.buildFrom(forged, null).getUserMap().isEmpty());
        assertTrue(AdminSecuritySubject.buildFrom(request()).getUserMap().isEmpty());
        // A correctly signed token whose webs claim is empty gives no subject at all, unlike the
        // refused tokens above, which give empty subjects.
        assertNull(AdminSecuritySubject.buildFrom(accessToken("", SECRET), null));
    }

    @Test
    void basicAuthGivesTheRestUserUnderTheEmptyPath() {
        // A password is stored either as plain text or as a BCrypt hash after the $hashed$ prefix.
        // Cost 4 is BCrypt's lowest work factor and keeps hashing quick.
        RestBasicAuthenticator.getInstance().updateUsers(List.of(restUser("plain", "pa:ss"), restUser("hashed", "$hashed$" + BCrypt.hashpw("secret", BCrypt.gensalt(4)))));

        // Credentials split at the first colon only, so plain:pa:ss gives user plain with password
        // pa:ss, which matches the stored password.
        AbstractLordelioUser plain = AdminSecuritySubject.buildFrom(request("Authorization", basic("plain:pa:ss"))).getUserMap().get("");
        assertEquals("plain", plain.getUserId());
        assertEquals(List.of("rest_getStats"), plain.getPermissions());
        assertEquals("hashed", AdminSecuritySubject.buildFrom(request("Authorization", basic("hashed:secret"))).getUserMap().get("").getUserId());
    }

    @Test
    void basicAuthFailuresGiveASubjectWithoutUser() {
        RestBasicAuthenticator.getInstance().updateUsers(List.of(restUser("plain", "pass"), restUser("hashed", "$hashed$" + BCrypt.hashpw("secret", BCrypt.gensalt(4)))));

        // A wrong plain password, a plain password against a hashed one, an unknown user, and
        // credentials with no colon each give a non-null subject with no users.
        for (String credentials : new String[] { "plain:wrong", "hashed:pass", "nobody:pass", "plain" }) {
            AdminSecuritySubject subject = AdminSecuritySubject.buildFrom(request("Authorization", basic(credentials)));
            assertNotNull(subject, credentials);
            assertTrue(subject.getUserMap().isEmpty(), credentials);
        }
    }

    @Test
    void verifyUserPasswordGivesTheRestUserOrRefuses() throws Exception {
        RestBasicAuthenticator.getInstance().updateUsers(List.of(restUser("plain", "pa:ss")));

        AuthenticatedLordelioUser user = RestBasicAuthenticator.getInstance().verifyUserPassword(request("Authorization", basic("plain:pa:ss")));
        assertEquals("plain", user.getUserId());
        assertEquals(List.of("rest_getStats"), user.getPermissions());
        // A wrong password and a missing header both fail with the same message, so the caller
        // cannot tell which check refused.
        for (HttpServletRequest refused : List.of(request("Authorization", basic("plain:wrong")), request())) {
            LordelioAuthenticationException e = assertThrows(LordelioAuthenticationException.class, () -> RestBasicAuthenticator.getInstance().verifyUserPassword(refused));
            assertEquals("Invalid username or password", e.getMessage());
        }
    }

    @Test
    void executeBindsTheSubjectOnlyWhileTheCallableRuns() throws Exception {
        AdminSecuritySubject subject = AdminSecuritySubject.buildFrom(accessToken(claim("/app", "anna"), SECRET), null);

        // Inside execute the current subject is this one. Afterwards there is none, so the binding
        // is undone when the callable returns.
        assertSame(subject, subject.execute(LordelioSecuritySubject::getSubject));
        assertNull(LordelioSecuritySubject.getSubject());
        // A throwing callable surfaces as an ExecutionException that holds the original exception,
        // and the binding is still removed.
        ExecutionException e = assertThrows(ExecutionException.class, () -> subject.execute(() -> {
            throw new IllegalStateException("boom");
        }));
        assertEquals("boom", e.getCause().getMessage());
        assertNull(LordelioSecuritySubject.getSubject());
    }

    @Test
    void logoutReissuesTheRefreshTokenWithTheRemainingUsersOrClearsTheCookie() throws Exception {
        AdminSecuritySubject subject = AdminSecuritySubject.buildFrom(accessToken(claim("/app-s1", "anna", "/other-s1", "ben"), SECRET), "-s1");
        List<String> cookies = new ArrayList<>();
        HttpServletResponse response = (name, value) -> cookies.add(name + ": " + value);

        // Logging out of /app removes the user stored under /app plus the suffix, /app-s1, and
        // reissues the refresh cookie for the users that remain.
        subject.logout(request(), response, "/app", "Strict", true);
        assertEquals(1, cookies.size());
        // Extracts the token from a header of the form Set-Cookie: wacrt=token; ... so it can be
        // sent back as a refresh cookie.
        String token = cookies.get(0).replaceFirst("^Set-Cookie: wacrt=([^;]+);.*$", "$1");
        Map<String, AbstractLordelioUser> remaining = AdminSecuritySubject.buildAndSetSubjectFromRefreshToken(request("Cookie", "wacrt=" + token)).getUserMap();
        assertEquals(List.of("/other-s1"), new ArrayList<>(remaining.keySet()));
        assertEquals("ben", remaining.get("/other-s1").getUserId());

        // The test expects the first logout to have removed /app-s1 from this subject too.
        // Dropping /other-s1 then leaves no user, so the cookie is cleared with Max-Age=0 instead
        // of being reissued.
        subject.logout(request(), response, "/other", "Strict", true);
        assertEquals("Set-Cookie: wacrt=; Path=/; HttpOnly; Max-Age=0", cookies.get(1));
    }

}
