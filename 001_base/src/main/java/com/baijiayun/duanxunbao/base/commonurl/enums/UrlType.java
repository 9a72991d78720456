/*
 * Maps the integer link type codes 1, 2 and 3 to constants, each with a short description. A
 * static lookup map, built once when the class loads, resolves a code back to its constant.
 */
package com.baijiayun.duanxunbao.base.commonurl.enums;

import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum UrlType {
    OFFICIAL_AUTH_URL(1, "公众号授权链接"),
    SHORT_URL(2, "短链"),
    OFFICIAL_AND_SHORT(3, "公众号授权链接和短链"),
    ;
    private final int type;
    private final String desc;
    /**
     * Built after the constants exist, so values() is complete. Collectors.toMap throws on a
     * repeated key, so each type code must be unique or the enum fails to load. The resulting
     * ImmutableMap cannot be modified.
     */
    public static final Map<Integer, UrlType> MAP =
            ImmutableMap.copyOf(Arrays.stream(values()).collect(Collectors.toMap(UrlType::getType, Function.identity())));

    UrlType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Returns null for null and any number other than 1, 2 and 3.
     */
    public static UrlType getByType(Integer type) {
        return MAP.get(type);
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
