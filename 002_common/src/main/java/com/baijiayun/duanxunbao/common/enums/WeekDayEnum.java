/*
 * Maps weekday numbers 1 (Monday) to 7 (Sunday) to constants with Chinese labels, using the same
 * numbering as java.time.DayOfWeek, and offers a reverse lookup through a static map filled once
 * at class load.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum WeekDayEnum implements EnumService {


    MONDAY(1,"周一"),
    TUESDAY(2,"周二"),
    WEDNESDAY(3,"周三"),
    THURSDAY(4,"周四"),
    FRIDAY(5,"周五"),
    SATURDAY(6,"周六"),
    SUNDAY(7,"周日");


    WeekDayEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    private static final Map<Integer, WeekDayEnum> CACHE = new HashMap<Integer, WeekDayEnum>();

    private final int value;
    private final String desc;


    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Any number outside 1 to 7, such as 0 or 8, returns null.
     */
    public static WeekDayEnum get(int value) {
        return CACHE.get(value);
    }


    static {
        for (WeekDayEnum item : WeekDayEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }
}
