/*
 * Runs the admin console's basic-auth path end to end. It registers one REST user, then builds a
 * security subject from a request that carries that user's credentials. It reads the user back
 * while the subject is bound, and finally logs out, printing any header the logout sets.
 */
package org.lordelio.example;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.lordelio.model.adminconsole.out.RestUserMsgOut;
import org.lordelio.server.common.service.security.impl.AdminSecuritySubject;
import org.lordelio.server.common.service.security.impl.LordelioSecuritySubject;
import org.lordelio.server.common.service.security.impl.RestBasicAuthenticator;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;

/**
 * Example: the admin console security as a server uses it, with a request from basic auth.
 */
public class AdminSecurityExample {

    public static void main(String[] args) throws Exception {
        // the web container's request, adapted from its header values
        Map<String, String> headers = Map.of("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:s3cret".getBytes(StandardCharsets.UTF_8)));
        // Only headers are answered and every parameter is null, so the credentials can come only
        // from the Authorization header.
        HttpServletRequest request = new HttpServletRequest() {
            @Override
            public String getHeader(String name) {
                return headers.get(name);
            }

            @Override
            public String getParameter(String name) {
                return null;
            }
        };
        HttpServletResponse response = (name, value) -> System.out.println("Logout response header: " + name + ": " + value);

        RestUserMsgOut user = new RestUserMsgOut();
        user.setUsername("admin");
        user.setPassword("s3cret");
        user.setPermissions(List.of("rest_getPaths", "rest_getStats"));
        // The user is registered before the subject is built, because buildFrom checks the
        // credentials against the registered users.
        RestBasicAuthenticator.getInstance().updateUsers(List.of(user));

        AdminSecuritySubject subject = AdminSecuritySubject.buildFrom(request);
        // A basic-auth user is stored under the empty path key. execute binds the subject, so
        // getSubject inside the callable returns it.
        String userId = subject.execute(() -> LordelioSecuritySubject.getSubject().getUserMap().get("").getUserId());
        System.out.println("Subject user: " + userId + " " + subject.getUserMap().get("").getPermissions());

        subject.logout(request, response, "", "Strict", true);
    }

}
