/*
 * Validity kinds, 1 for long-term and 2 for a custom duration, each labelled in Chinese and
 * resolved from its stored value through a static cache.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum ValidTypeEnum implements EnumService {
    LONG_TERM(1, "长期有效"),
    VALID_TIME(2, "自定义时长"),
    ;

    private final int value;

    private final String desc;

    ValidTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    private static final Map<Integer, ValidTypeEnum> CACHE;

    static {
        CACHE = new HashMap<>();
        for (ValidTypeEnum item : ValidTypeEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for values other than 1 and 2, so a missing value is never read as LONG_TERM.
     */
    public static ValidTypeEnum get(int value) {
        return CACHE.get(value);
    }
}
