/*
 * Lists the token kinds, each with a lowercase wire value, a label and a provider flag. A lookup
 * map built once when the class loads turns a wire value back into its constant.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto;

import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

@Getter
public enum TokenType {

    /**
     * 代开发自建应用.
     */
    DKF("dkf", "代开发自建应用", true),

    /**
     * 第三方应用.
     */
    SUITE("suite", "第三方应用", true),

    /**
     * 自建应用.
     */
    AGENT("agent", "自建应用"),

    /**
     * 企业内部应用.
     */
    CORP("corp", "企业内部应用"),

    /**
     * 通讯录同步.
     */
    CONTACT("contact", "通讯录同步"),

    /**
     * 客户联系.
     */
    EXTERNAL("external", "客户联系"),

    /**
     * 企业微信的审批模块.
     */
    OA("oa", "审批"),

    ;

    private final String value;
    private final String name;
    /**
     * True only for DKF and SUITE, which use the three-argument constructor; every other constant
     * gets false from the two-argument one.
     */
    private final boolean isProvider;

    /**
     * Keyed by value and filled in the static block, which runs after every constant above has
     * been constructed.
     */
    private static final Map<String, TokenType> MAP = new HashMap<>();

    static {
        for (TokenType tokenType : values()) {
            MAP.put(tokenType.getValue(), tokenType);
        }
    }

    TokenType(String value, String name) {
        this.value = value;
        this.name = name;
        this.isProvider = false;
    }

    TokenType(String value, String name, boolean isProvider) {
        this.value = value;
        this.name = name;
        this.isProvider = isProvider;
    }


    /**
     * Exact, case-sensitive lookup: "suite" gives SUITE, while "Suite", an unknown value or null
     * gives null.
     */
    public static TokenType getByValue(String value) {
        return MAP.get(value);
    }

}
