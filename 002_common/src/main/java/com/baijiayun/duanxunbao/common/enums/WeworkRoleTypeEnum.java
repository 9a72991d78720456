/*
 * Numbers the enterprise WeChat roles, 1 ordinary staff, 2 super admin and 3 person in charge, and
 * resolves an id back to its role.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum WeworkRoleTypeEnum implements EnumService {

    NORMAL(1, "普通员工"),
    ADMIN(2, "超级管理员"),
    PERSON_IN_CHARGE(3, "负责人");


    WeworkRoleTypeEnum(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }
    /**
     * The initial capacity of 3 matches the three constants.
     */
    private static final Map<Integer, WeworkRoleTypeEnum> CACHE = new HashMap<>(3);

    private final int id;
    private final String desc;

    @Override
    public int getValue() {
        return this.id;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    /**
     * Any id other than 1, 2 or 3 returns null.
     */
    public static WeworkRoleTypeEnum get(int id) {
        return CACHE.get(id);
    }

    static {
        for (WeworkRoleTypeEnum item : values()) {
            CACHE.put(item.getValue(), item);
        }
    }
}
