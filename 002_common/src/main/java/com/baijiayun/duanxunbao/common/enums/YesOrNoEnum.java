/*
 * Maps the flag values 0 and 1 to no and yes, with a reverse lookup by number.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum YesOrNoEnum implements EnumService {

    NO(0, "否"),
    YES(1, "是");

    YesOrNoEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    private static final Map<Integer, YesOrNoEnum> CACHE = new HashMap<>();

    private final Integer value;
    private final String desc;


    @Override
    public int getValue() {
        // Unboxes the stored Integer; the constants pass only literals, so it is never null here.
        return this.value;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    public static YesOrNoEnum get(int value) {
        // Any value other than 0 or 1 returns null.
        return CACHE.get(value);
    }


    static {
        for (YesOrNoEnum item : YesOrNoEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }
}
