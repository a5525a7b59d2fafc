package org.lordelio.util;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.text.StringSubstitutor;

/**
 * Replaces each ${name} in a text with the variable's value: an instance variable first, then a
 * system property, then an environment variable. Unknown variables stay as written.
 */
public class VariableSubstitutor {

    private final Map<String, String> instanceVariables;
    /**
     * A null result from lookup leaves the ${name} in the text unchanged.
     */
    private final StringSubstitutor substitutor = new StringSubstitutor(this::lookup);

    private VariableSubstitutor(Map<String, String> instanceVariables) {
        this.instanceVariables = instanceVariables;
    }

    /**
     * System properties and environment variables only.
     */
    public static VariableSubstitutor basic() {
        return new VariableSubstitutor(new HashMap<>());
    }

    /**
     * Adds the variables of an application instance and its user's attributes (may be null).
     */
    public static VariableSubstitutor forSwingInstance(String appPath, String user, Map<String, String> userAttributes, String clientId, String clientIp, String clientIps,
            String locale, String timeZone, String customArgs) {
        Map<String, String> variables = new HashMap<>();
        // Null attributes just mean no user variables.
        if (userAttributes != null) {
            // Put in first so the fixed keys below win over a user attribute of the same name.
            variables.putAll(userAttributes);
        }
        variables.put("appPath", appPath);
        variables.put("user", user);
        variables.put("clientId", clientId);
        variables.put("clientIp", clientIp);
        variables.put("clientIps", clientIps);
        variables.put("clientLocale", locale);
        variables.put("clientTimeZone", timeZone);
        variables.put("customArgs", customArgs);
        return new VariableSubstitutor(variables);
    }

    public String replace(String text) {
        return substitutor.replace(text);
    }

    /**
     * The variables whose name contains the text, ignoring case, with their values; all of them
     * when the text is blank.
     */
    public Map<String, String> searchVariables(String search) {
        // Sorted by name. Later puts overwrite earlier ones, so the precedence matches lookup:
        // instance over system property over environment.
        Map<String, String> all = new TreeMap<>(System.getenv());
        System.getProperties().forEach((k, v) -> all.put(String.valueOf(k), String.valueOf(v)));
        all.putAll(instanceVariables);
        if (StringUtils.isBlank(search)) {
            // A blank search returns the whole merged map.
            return all;
        }
        Map<String, String> found = new TreeMap<>();
        all.forEach((name, value) -> {
            // Both sides are lowercased, so "CLIENTID" and "clientid" both find "clientId".
            if (name.toLowerCase().contains(search.toLowerCase())) {
                found.put(name, value);
            }
        });
        return found;
    }

    private String lookup(String name) {
        // containsKey rather than a null check: an instance variable set to null stays unresolved
        // instead of falling back to a property or environment value.
        if (instanceVariables.containsKey(name)) {
            return instanceVariables.get(name);
        }
        String value = System.getProperty(name);
        return value != null ? value : System.getenv(name);
    }

}
