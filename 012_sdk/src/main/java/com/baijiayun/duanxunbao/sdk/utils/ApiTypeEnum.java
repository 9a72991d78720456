/*
 * Maps each call mode to an integer value, a short name and a Chinese description. A static map
 * looks modes up by value, and a linear scan looks them up by name.
 */
package com.baijiayun.duanxunbao.sdk.utils;

import com.baijiayun.duanxunbao.common.enums.EnumService;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>API通话方式
 */
public enum ApiTypeEnum implements EnumService {

    LOCAL(0, "local", "双呼回显"),
    AT_TABLE(1, "exten", "坐席"),
    LOCAL_WEB(2, "local_web", "容联直连"),
    SIP(3, "sip", "网络电话"),
    VOICE(4, "voice", "语音外呼")



    ;

    private int value;
    private String name;
    private String desc;

    /**
     * Built once when the enum loads. get returns null for null or for a value with no constant.
     */
    private static final Map<Integer, ApiTypeEnum> cache;

    static {
        cache = new HashMap<>();
        for (ApiTypeEnum item : ApiTypeEnum.values()) {
            cache.put(item.getValue(), item);
        }
    }

    ApiTypeEnum(int value, String name, String desc) {
        this.value = value;
        this.name = name;
        this.desc = desc;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public static ApiTypeEnum get(Integer value) {
        return cache.get(value);
    }

    /**
     * Matches the name exactly, case included. An unknown or null name falls back to LOCAL's value
     * 0 instead of failing.
     */
    public static int ofValue(String name) {
        for (ApiTypeEnum item : ApiTypeEnum.values()) {
            if (item.getName().equals(name)) {
                return item.getValue();
            }
        }
        return LOCAL.getValue();
    }
}
