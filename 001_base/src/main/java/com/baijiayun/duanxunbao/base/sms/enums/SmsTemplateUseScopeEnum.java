/*
 * Says whether an SMS template is scoped to employees (1) or departments (2), and resolves a
 * stored integer back to its constant through a map filled at class load.
 */
package com.baijiayun.duanxunbao.base.sms.enums;

import com.baijiayun.duanxunbao.common.enums.EnumService;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信模板使用范围
 *
 */
public enum SmsTemplateUseScopeEnum implements EnumService {
    USER(1, "员工"),
    DEPT(2, "部门"),
    ;

    private final int value;
    private final String name;
    /**
     * Keyed by getValue, so each code must stay unique.
     */
    private static final Map<Integer, SmsTemplateUseScopeEnum> CACHE;
    static {
        CACHE = new HashMap<>();
        for (SmsTemplateUseScopeEnum item : SmsTemplateUseScopeEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }

    SmsTemplateUseScopeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * 获取枚举类型值
     *
     * @return
     */
    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * 获取描述
     *
     * @return
     */
    @Override
    public String getDesc() {
        return this.name;
    }

    /**
     * Code 0 or any other unlisted value returns null, so callers must check before use.
     */
    public static SmsTemplateUseScopeEnum get(Integer value) {
        return CACHE.get(value);
    }
}
