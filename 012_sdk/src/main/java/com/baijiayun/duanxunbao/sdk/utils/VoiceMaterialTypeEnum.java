/*
 * Voice material kinds, text or voice, each keyed by an integer value with a Chinese description,
 * plus a static map to look a kind up by value.
 */
package com.baijiayun.duanxunbao.sdk.utils;

import com.baijiayun.duanxunbao.common.enums.EnumService;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 语音素材类型
 */
public enum VoiceMaterialTypeEnum implements EnumService {
    TEXT(1, "文本"),
    VOICE(2, "语音")

    ;
    private final int value;
    private final String name;

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return name;
    }

    VoiceMaterialTypeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    private static final Map<Integer, VoiceMaterialTypeEnum> CACHE;

    static {
        CACHE = new HashMap<>();
        for (VoiceMaterialTypeEnum item : VoiceMaterialTypeEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for null or for a value with no constant, such as get(3).
     */
    public static VoiceMaterialTypeEnum get(Integer value) {
        return CACHE.get(value);
    }
}
