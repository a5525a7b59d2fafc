/*
 * Tests VariableSubstitutor's two factories and its lookups: replace fills in system properties
 * and per-instance values and leaves unknown placeholders as written, while searchVariables
 * matches names by case-insensitive substring.
 */
package org.lordelio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class VariableSubstitutorTest {

    @Test
    void replacesSystemPropertiesAndInstanceVariablesAndKeepsUnknownOnes() {
        // The expected text is built from the live property, so the test holds on any machine, and
        // ${no.such.variable} must come through unchanged.
        assertEquals(System.getProperty("user.home") + "/rec/${no.such.variable}", VariableSubstitutor.basic().replace("${user.home}/rec/${no.such.variable}"));

        // The sixth argument is the IP list, published as clientIps; only clientIp appears in the
        // template below.
        VariableSubstitutor instance = VariableSubstitutor.forSwingInstance("/app", "anna", Map.of("department", "sales"), "c1", "10.0.0.1", "10.0.0.1, 10.0.0.2", "en", "UTC", "-x");
        assertEquals("/app anna sales c1 10.0.0.1 en UTC -x " + System.getProperty("java.version"),
                instance.replace("${appPath} ${user} ${department} ${clientId} ${clientIp} ${clientLocale} ${clientTimeZone} ${customArgs} ${java.version}"));
    }

    @Test
    void searchFindsVariablesByPartOfTheirNameIgnoringCase() {
        VariableSubstitutor instance = VariableSubstitutor.forSwingInstance("/app", "anna", null, "c1", "ip", "ips", "en", "UTC", "");

        Map<String, String> found = instance.searchVariables("CLIENT");
        assertEquals("c1", found.get("clientId"));
        assertEquals("ips", found.get("clientIps"));
        assertTrue(found.keySet().stream().allMatch(name -> name.toLowerCase().contains("client")));
        // An empty query matches every name, so system properties such as user.home are in the
        // result too.
        assertEquals(System.getProperty("user.home"), instance.searchVariables("").get("user.home"));
    }

}
