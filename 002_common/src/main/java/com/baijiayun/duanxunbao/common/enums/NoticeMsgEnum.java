/*
 * Lists notice types with integer codes and descriptions. It resolves a code back to its constant
 * through a map that a static initializer fills once.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知类型
 */
public enum NoticeMsgEnum {

    SYSTEM(1, "系统通知"),
    WEWORK(2, "企微通知");

    /**
     * Written only in the static block, after all constants exist, and only read afterwards.
     */
    private static final Map<Integer, NoticeMsgEnum> CACHE = new HashMap<>();

    private final int value;
    private final String desc;

    NoticeMsgEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Unknown codes and null both give null, because HashMap accepts a null key lookup.
     */
    public static NoticeMsgEnum get(Integer value) {
        return CACHE.get(value);
    }

    static {
        for (NoticeMsgEnum item : values()) {
            CACHE.put(item.getValue(), item);
        }
    }
}
