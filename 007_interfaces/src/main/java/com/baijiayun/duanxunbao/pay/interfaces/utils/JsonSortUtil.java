/*
 * Serializes objects to JSON with keys sorted at every nesting level, so equal content always
 * gives identical text.
 */
package com.baijiayun.duanxunbao.pay.interfaces.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.json.JsonMapper;

/**
 * 按key排序的JSON
 */
public class JsonSortUtil {

    /**
     * Property sorting covers bean fields and map-entry sorting covers Maps, e.g. {b, a:{z, a}} is
     * written as {a:{a, z}, b}; the built mapper is shared across calls.
     */
    private static final ObjectMapper MAPPER = JsonMapper.builder()
            .enable(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY)
            .enable(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS)
            .build();

    private JsonSortUtil() {
    }

    /**
     * 对象的JSON，各层key按字典序排列
     */
    public static String sortBy(Object obj) throws JsonProcessingException {
        // Throws JsonProcessingException when Jackson cannot serialize the object.
        return MAPPER.writeValueAsString(obj);
    }
}
