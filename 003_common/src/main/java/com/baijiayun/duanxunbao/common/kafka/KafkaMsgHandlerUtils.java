/*
 * Static registry mapping each topic to one handler, in a concurrent map.
 */
package com.baijiayun.duanxunbao.common.kafka;

import com.google.common.collect.Maps;

import java.util.Map;

public final class KafkaMsgHandlerUtils {
    private KafkaMsgHandlerUtils() {}

    private static final Map<String, KafkaMsgHandler<String, String>> HANDLER_MAP = Maps.newConcurrentMap();

    public static void putHandler(String topic, KafkaMsgHandler<String, String> msgHandler) {
        // A second handler for the same topic replaces the first. A null topic or handler throws
        // NullPointerException.
        HANDLER_MAP.put(topic, msgHandler);
    }

    public static KafkaMsgHandler<String, String> getHandler(String topic) {
        return HANDLER_MAP.get(topic);
    }
}
