/*
 * Converts SMS template review states between the integer codes 0 to 2 and enum constants, using
 * getValue outward and the static get lookup inward.
 */
package com.baijiayun.duanxunbao.base.sms.enums;

import com.baijiayun.duanxunbao.common.enums.EnumService;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信模板审核状态
 *
 */
public enum AuditStatusEnum implements EnumService {

    /**
     * 待审核
     */
    WAIT(0, "待审核"),
    /**
     * 审核通过
     */
    PASS(1, "审核通过"),
    /**
     * 审核不通过
     */
    REJECT(2, "审核不通过");

    private int value;
    private String name;

    AuditStatusEnum(int value, String name){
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
     * Built once at class load and keyed by value, so each code must stay unique or a later
     * constant would overwrite an earlier one.
     */
    private static final Map<Integer, AuditStatusEnum> cache;

    static {
        cache = new HashMap<>();
        for (AuditStatusEnum item : AuditStatusEnum.values()) {
            cache.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for an unmatched code such as 3, and for a null argument.
     */
    public static AuditStatusEnum get(Integer value){
        return cache.get(value);
    }

}
