/*
 * Review states with values 0 to 2, each carrying a Chinese label that both getDesc and getName
 * return, plus a static cache for reverse lookup.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum  ReviewEnum implements EnumService{
    REVIEW_WAIT(0,"待审核"),
    REVIEW_PASS(1,"已通过"),
    REVIEW_REJECT(2,"已驳回");

    private int value;
    private String name;
    private ReviewEnum(int value,String name){
        this.value = value;
        this.name = name;
    }

    private static final Map<Integer, ReviewEnum> cache;
    static {
        cache = new HashMap<Integer, ReviewEnum>();
        for (ReviewEnum item : ReviewEnum.values()) {
            cache.put(item.getValue(), item);
        }
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * The label, the same text getName returns.
     */
    @Override
    public String getDesc() {
        return name;
    }

    public String getName() {
        return name;
    }

    /**
     * Unknown values such as 3 return null. A null argument also returns null, because HashMap
     * permits a null key and none was stored.
     */
    public static ReviewEnum get(Integer value) {
        return cache.get(value);
    }
}
