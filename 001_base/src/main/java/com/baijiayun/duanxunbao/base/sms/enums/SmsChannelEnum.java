/*
 * Distinguishes marketing (0) from notice (1) SMS, converting between these integer codes and
 * constants via getValue and the cached get lookup.
 */
package com.baijiayun.duanxunbao.base.sms.enums;

import com.baijiayun.duanxunbao.common.enums.EnumService;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信类型
 *
 */
public enum SmsChannelEnum implements EnumService {
    /**
     * 营销
     */
    MARKETING(0, "营销"),
    /**
     * 通知
     */
    NOTICE(1, "通知");

    private int value;
    private String name;

    SmsChannelEnum(int value, String name){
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

    /**
     * Populated by the static block after all constants exist, so values() is complete when it
     * runs.
     */
    private static final Map<Integer, SmsChannelEnum> cache;

    static {
        cache = new HashMap<>();
        for (SmsChannelEnum item : SmsChannelEnum.values()) {
            cache.put(item.getValue(), item);
        }
    }

    /**
     * An unknown code like 2, or null, yields null rather than an exception.
     */
    public static SmsChannelEnum get(Integer value){
        return cache.get(value);
    }

}
