/*
 * Transfer channel types, only ALIPAY as 1; get maps a number to its constant through a lookup
 * table.
 */
package com.baijiayun.duanxunbao.pay.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 转账渠道类型
 */
public enum PayTransChannelType {

    ALIPAY(1);

    private static final Map<Integer, PayTransChannelType> CACHE = new HashMap<>();

    private final int value;

    PayTransChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Null or any number other than 1 yields null.
     */
    public static PayTransChannelType get(Integer value) {
        return CACHE.get(value);
    }

    static {
        for (PayTransChannelType item : values()) {
            CACHE.put(item.getValue(), item);
        }
    }
}
