/*
 * Maps merchant status codes 1 to 3 to constants with Chinese descriptions, exposed through
 * EnumService's getValue and getDesc. A lookup table, built once when the class loads, turns a
 * stored code back into its constant.
 */
package com.baijiayun.duanxunbao.permission.enums;

import com.baijiayun.duanxunbao.common.enums.EnumService;

import java.util.HashMap;
import java.util.Map;

/**
 * 商户状态
 */
public enum BusinessCustomerStatusEnum implements EnumService {
    NORMAL(1, "正常"),
    FORBID(2, "禁用"),
    INVALID(3, "过期");

    private int id;
    private String name;

    BusinessCustomerStatusEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getValue() {
        return id;
    }

    @Override
    public String getDesc() {
        return name;
    }

    private static final Map<Integer, BusinessCustomerStatusEnum> cache = new HashMap(3);

    static {
        // Filled here rather than in the constructor, because the map field is initialised only
        // after all constants exist.
        for (BusinessCustomerStatusEnum item : BusinessCustomerStatusEnum.values()) {
            cache.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for a code outside 1 to 3: get(2) gives FORBID, get(4) gives null.
     */
    public static BusinessCustomerStatusEnum get(int status) {
        return cache.get(status);
    }
}
