package org.lordelio.util;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The one shared Jackson mapper for JSON.
 */
public class LordelioObjectMapper {

    /**
     * One instance for all callers, so any change to its configuration affects every caller.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private LordelioObjectMapper() {
    }

    public static ObjectMapper get() {
        return MAPPER;
    }

}
