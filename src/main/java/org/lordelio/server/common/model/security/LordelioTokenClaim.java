package org.lordelio.server.common.model.security;

import java.util.HashMap;
import java.util.Map;

import org.lordelio.server.common.service.security.AbstractLordelioUser;

/**
 * The claim carried in admin console tokens: the users logged in, keyed by secured path.
 */
public class LordelioTokenClaim {

    /**
     * Starts as an empty map, but setUserMap can replace it with null.
     */
    private Map<String, AbstractLordelioUser> userMap = new HashMap<>();

    /**
     * Returns the live map, so changes to it change the claim.
     */
    public Map<String, AbstractLordelioUser> getUserMap() {
        return userMap;
    }

    public void setUserMap(Map<String, AbstractLordelioUser> userMap) {
        this.userMap = userMap;
    }

}
