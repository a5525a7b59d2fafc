package org.lordelio.server.common.service.security;

import java.util.List;

/**
 * A user resolved for one secured path: its id and the permissions it holds there.
 */
public class AbstractLordelioUser {

    private String userId;
    /**
     * Null when never set. Being a list, it may hold a permission twice.
     */
    private List<String> permissions;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

}
