/*
 * JSON helpers around one shared ObjectMapper that ignores unknown properties when reading.
 */
package com.baijiayun.duanxunbao.common.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

/**
 * JSON工具
 */
public final class JacksonUtil {

    /**
     * The configured mapper is shared by every caller, and unknown JSON fields are dropped instead
     * of failing the read.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JacksonUtil() {
    }

    public static String obj2Str(Object obj) {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            // Turns the checked serialization error into an unchecked one, so callers need no try
            // block.
            throw new IllegalArgumentException(e);
        }
    }

    public static <T> T str2Obj(String str, Class<T> clazz) throws IOException {
        return MAPPER.readValue(str, clazz);
    }

    /**
     * Converts through Jackson's own value conversion without writing text; an IdAndNameDto gives
     * keys "id" and "name".
     */
    public static Map<String, Object> toMap(Object obj) {
        return MAPPER.convertValue(obj, new TypeReference<Map<String, Object>>() {
        });
    }
}
