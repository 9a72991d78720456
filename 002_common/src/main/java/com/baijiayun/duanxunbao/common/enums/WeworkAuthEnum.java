/*
 * Encodes enterprise WeChat authorization as 1 or 0, with lookup by code.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业微信授权
 */
public enum WeworkAuthEnum implements EnumService {

    AUTH(1,"已授权"),
    NOT_AUTH(0,"未授权");

    WeworkAuthEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    private static final Map<Integer, WeworkAuthEnum> CACHE = new HashMap<>();

    private final int value;
    private final String name;


    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return name;
    }

    public static WeworkAuthEnum get(int value) {
        return CACHE.get(value);
    }


    static {
        // The map is filled here rather than in the constructor because enum constants are built
        // before static fields are initialized, so CACHE is still null while the constructors run.
        for (WeworkAuthEnum item : values()) {
            CACHE.put(item.getValue(), item);
        }
    }

}
