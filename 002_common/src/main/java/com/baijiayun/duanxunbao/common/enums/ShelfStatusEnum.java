/*
 * Listing states of an item with values 0 to 3 and a cache-based reverse lookup. getStatusByMode
 * converts a ShelfModeEnum value into the status value to store.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

public enum ShelfStatusEnum implements EnumService {

    DELETED(0, "已删除"),
    ON_SHELF(1, "已上架"),
    DOWN_SHELF(2, "已下架"),
    WAITING_SHELF(3, "等待上架");


    private final int value;
    private final String desc;

    ShelfStatusEnum(int value, String desc) {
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

    private static final Map<Integer, ShelfStatusEnum> CACHE;

    static {
        CACHE = new HashMap<>();
        for (ShelfStatusEnum item : ShelfStatusEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for values outside 0–3.
     */
    public static ShelfStatusEnum get(int value) {
        return CACHE.get(value);
    }

    /**
     * 根据上架模式获取状态
     *
     * @param shelfMode 上架模式
     * @return 状态
     */
    public static int getStatusByMode(int shelfMode) {
        if (ShelfModeEnum.IMMEDIATELY.getValue() == shelfMode) {
            return ON_SHELF.getValue();
        } else if (ShelfModeEnum.CLOCKING.getValue() == shelfMode) {
            return WAITING_SHELF.getValue();
        } else if (ShelfModeEnum.NOT_YET.getValue() == shelfMode) {
            return DELETED.getValue();
        }else{
            return DELETED.getValue();
        }
    }


}
