/*
 * Lists video statuses by integer code and maps a code back to its constant through a static map
 * built once at class load.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public enum LiveVideoStatusEnum implements EnumService {

    NORMAL(100, "正常"),
    CODECING(10, "转码中"),
    ;

    private final int value;
    private final String desc;

    private static final Map<Integer, LiveVideoStatusEnum> CACHE;

    static {
        CACHE = new HashMap<>();
        for (LiveVideoStatusEnum item : LiveVideoStatusEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }

    LiveVideoStatusEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Looks up by code, not by ordinal: get(10) gives CODECING, and any other code, such as 0,
     * gives null.
     */
    public static LiveVideoStatusEnum get(int value) {
        return CACHE.get(value);
    }

}
