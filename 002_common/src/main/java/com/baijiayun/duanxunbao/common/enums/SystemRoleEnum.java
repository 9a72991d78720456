/*
 * Permission roles, administrator as 1 and ordinary staff as 2, with the label exposed through
 * getDesc and a static cache for reverse lookup by value.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限角色枚举
 */
public enum SystemRoleEnum implements EnumService {
    ADMIN_USER(1, "管理员"),
    NORMAL(2, "普通员工"),
    ;

    private final int value;
    private final String name;

    SystemRoleEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return name;
    }

    private static final Map<Integer, SystemRoleEnum> CACHE = new HashMap<>();

    static {
        for (SystemRoleEnum item : SystemRoleEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for any value but 1 or 2, so an unmapped role value is never treated as NORMAL.
     */
    public static SystemRoleEnum get(int value) {
        return CACHE.get(value);
    }
}
