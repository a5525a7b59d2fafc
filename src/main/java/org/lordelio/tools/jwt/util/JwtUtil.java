package org.lordelio.tools.jwt.util;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jws;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.security.Keys;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lordelio.server.common.model.security.LordelioTokenClaim;
import org.lordelio.server.common.model.security.proto.Jwt;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.util.StringUtils;

/**
 * Signs and parses the tokens of the admin console (HMAC-SHA256). Each token names its kind as
 * its audience, so a token of one kind is refused where another is expected. The key comes from
 * the system property {@code lordelio.jwt.secret} (at least 32 bytes), so a server and its session
 * pools can share it; without it a random key is made when the class loads.
 */
public class JwtUtil {

    public static final String SECRET_PROPERTY = "lordelio.jwt.secret";
    public static final String LORDELIO_CLAIM = "webs";

    public static final String ADMIN_ACCESS_AUDIENCE = "admin-access";
    public static final String ADMIN_REFRESH_AUDIENCE = "admin-refresh";
    public static final String RECORDING_FILE_AUDIENCE = "recording-file";
    public static final String THREAD_DUMP_FILE_AUDIENCE = "thread-dump-file";

    /**
     * Made once, when the class loads. A random key is gone after a restart, so tokens signed with
     * it no longer parse.
     */
    private static final Key KEY = initKey();

    private JwtUtil() {
    }

    private static Key initKey() {
        String secret = System.getProperty(SECRET_PROPERTY);
        if (StringUtils.isNotBlank(secret)) {
            // hmacShaKeyFor throws for fewer than 32 bytes, so a short secret makes the class fail
            // to load. Its UTF-8 bytes count, not its characters.
            return Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
        }
        // Without the property, tokens parse only in this JVM, so no other process can check them.
        return Keys.secretKeyFor(SignatureAlgorithm.HS256);
    }

    public static Jws<Claims> parseAdminConsoleAccessTokenClaims(String token) {
        return parse(token, ADMIN_ACCESS_AUDIENCE);
    }

    public static Jws<Claims> parseAdminConsoleRefreshTokenClaims(String token) {
        return parse(token, ADMIN_REFRESH_AUDIENCE);
    }

    /**
     * A refresh token carrying the serialized claim under the claim name "webs".
     */
    public static String createAdminConsoleRefreshToken(String serializedClaim) {
        // No subject or expiry is set; only the audience marks it as a refresh token.
        return Jwts.builder().setAudience(ADMIN_REFRESH_AUDIENCE).claim(LORDELIO_CLAIM, serializedClaim).signWith(KEY, SignatureAlgorithm.HS256).compact();
    }

    /**
     * Base64 of the claim as a {@link Jwt.LordelioTokenClaimProtoProto}, one user entry per
     * secured path.
     */
    public static String serializeLordelioClaim(LordelioTokenClaim claim) {
        Jwt.LordelioTokenClaimProtoProto.Builder proto = Jwt.LordelioTokenClaimProtoProto.newBuilder();
        // The map's iteration order gives the order of the entries.
        for (Map.Entry<String, AbstractLordelioUser> e : claim.getUserMap().entrySet()) {
            Jwt.AbstractLordelioUserProtoProto.Builder user = Jwt.AbstractLordelioUserProtoProto.newBuilder().setSecuredPath(e.getKey());
            // Null fields are left out, as protobuf builders throw on null.
            if (e.getValue().getUserId() != null) {
                user.setUserId(e.getValue().getUserId());
            }
            if (e.getValue().getPermissions() != null) {
                user.addAllPermissions(e.getValue().getPermissions());
            }
            proto.addUserMap(user);
        }
        return Base64.getEncoder().encodeToString(proto.build().toByteArray());
    }

    public static LordelioTokenClaim deserializeLordelioClaim(String serializedClaim) throws Exception {
        // Throws for text that is not Base64, or for bytes that are not this message.
        Jwt.LordelioTokenClaimProtoProto proto = Jwt.LordelioTokenClaimProtoProto.parseFrom(Base64.getDecoder().decode(serializedClaim));
        Map<String, AbstractLordelioUser> userMap = new LinkedHashMap<>();
        for (Jwt.AbstractLordelioUserProtoProto u : proto.getUserMapList()) {
            AbstractLordelioUser user = new AbstractLordelioUser();
            // A user id that was null when serialized comes back as the empty string, since
            // protobuf getters give defaults for unset fields.
            user.setUserId(u.getUserId());
            user.setPermissions(u.getPermissionsList());
            // A repeated secured path replaces the earlier user but keeps its position in the map.
            userMap.put(u.getSecuredPath(), user);
        }
        LordelioTokenClaim claim = new LordelioTokenClaim();
        claim.setUserMap(userMap);
        return claim;
    }

    /**
     * A token for downloading a recording file, with the file name as its subject.
     */
    public static String createRecordingFileToken(String fileName) {
        return createToken(RECORDING_FILE_AUDIENCE, fileName);
    }

    public static String createThreadDumpFileToken(String fileName) {
        return createToken(THREAD_DUMP_FILE_AUDIENCE, fileName);
    }

    private static String createToken(String audience, String subject) {
        return Jwts.builder().setAudience(audience).setSubject(subject).signWith(KEY, SignatureAlgorithm.HS256).compact();
    }

    /**
     * Throws for a bad signature, a malformed token or a token of another kind.
     */
    private static Jws<Claims> parse(String token, String audience) {
        return Jwts.parserBuilder().setSigningKey(KEY).requireAudience(audience).build().parseClaimsJws(token);
    }

}
