/*
 * Lists the activation states of an enterprise WeChat member under numeric codes, and resolves a
 * code back to its constant through a map built in the static block.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 企业微信 激活状态相关参数
 */
public enum WeworkActiveStatusEnum implements EnumService {

    ALREADY_ACTIVE(1,"已激活"),
    DISABLED(2,"已禁用"),
    NOT_ACTIVE(4,"未激活"),
    QUIT_CORP(5,"退出企业");

    WeworkActiveStatusEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    private static final Map<Integer, WeworkActiveStatusEnum> CACHE = new HashMap<>();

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

    /**
     * Only codes 1, 2, 4 and 5 exist, so 3, any other number and a null argument all return null.
     */
    public static WeworkActiveStatusEnum get(Integer value) {
        return CACHE.get(value);
    }


    static {
        for (WeworkActiveStatusEnum item : values()) {
            CACHE.put(item.getValue(), item);
        }
    }

}
