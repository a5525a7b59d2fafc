package org.lordelio.model.adminconsole.out;

import java.util.List;

/**
 * A REST user for basic auth; the password is plain or "$hashed$" followed by a bcrypt hash.
 */
public class RestUserMsgOut {

    private String username;
    private String password;
    private List<String> permissions;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Does not hash; the caller passes the plain text or the "$hashed$" prefixed form.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

}
