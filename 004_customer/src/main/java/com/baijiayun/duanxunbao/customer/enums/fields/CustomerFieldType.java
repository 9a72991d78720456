/*
 * Enumerates the value types a custom customer field can hold, each with a numeric code and a
 * label, and maps a code back to its constant through a lookup map built once when the class
 * loads.
 */
package com.baijiayun.duanxunbao.customer.enums.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信宝-自定义字段类型
 */

public enum CustomerFieldType {
    TEXT(0,"文本"),
    INTEGER(1,"整数"),
    FLOAT(2,"浮点数"),
    DATE(3,"日期"),
    SELECT(4,"单选文本"),
    MULTI_SELECT(5,"多选文本"),
    DATETIME(6,"日期时间");

    final int value;
    final String desc;

    CustomerFieldType(int value,String desc){
        this.value = value;
        this.desc = desc;
    }
    static final Map<Integer,CustomerFieldType> CACHE = new HashMap<>();
    static {
        for (CustomerFieldType e:values()){
            CACHE.put(e.value,e);
        }
    }

    /**
     * Returns null for an unknown code or a null argument, since no entry is stored under either
     * key.
     */
    public static CustomerFieldType getType(Integer value) {
        return CACHE.get(value);
    }

    public int getValue(){
        return this.value;
    }

    public  String getDesc(){
        return desc;
    }
}
