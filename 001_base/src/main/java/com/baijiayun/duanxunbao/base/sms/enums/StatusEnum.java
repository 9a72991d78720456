/*
 * Maps the five SMS send states to codes 0 to 4 and back; getValue supplies the stored code and
 * get restores the constant from a cache built at class load.
 */
package com.baijiayun.duanxunbao.base.sms.enums;

import com.baijiayun.duanxunbao.common.enums.EnumService;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * 短信发送的状态（0, "待回调"， 1、“成功”，2、“失败”，3 “待发送”4, "取消发送"）
 *
 */
public enum StatusEnum implements EnumService {

    /**
     * 待回调
     */
    WAIT(0, "待回调"),
    /**
     * 发送成功
     */
    SUCCESS(1, "发送成功"),
    /**
     * 发送失败
     */
    FAIL(2, "发送失败"),
    /**
     * 待发送
     */
    WAIT_SEND(3, "待发送"),
    /**
     * 取消发送
     */
    CANCEL(4, "取消发送");

    private int value;
    private String name;

    StatusEnum(int value, String name){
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
     * Holds one entry per constant keyed by value; a new state reusing an existing code would hide
     * the older one.
     */
    private static final Map<Integer, StatusEnum> cache;

    static {
        cache = new HashMap<>();
        for (StatusEnum item : StatusEnum.values()) {
            cache.put(item.getValue(), item);
        }
    }

    /**
     * Unlisted codes such as 5, and null, return null.
     */
    public static StatusEnum get(Integer value){
        return cache.get(value);
    }

}
