/*
 * Function modules that a ticket link can belong to, each identified by a snake_case string name
 * and a Chinese description, with a static cache keyed on that name.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能模块枚举
 */
public enum TicketModuleEnum {

    /**
     * 企微邀请入群链接
     */
    WEWORK_INVITE("wework_invite", "企微邀请链接"),
    /**
     * 营期分享链接
     */
    CAMP_SHARE("camp_share", "营期分享链接"),
    /**
     * 营期邀请课程链接
     */
    CAMP_INVITE_COURSE("camp_invite_course", "营期邀请课程链接"),
    /**
     * 商品分享链接
     */
    GOODS_SHARE("goods_share", "商品分享链接"),
    /**
     * 优惠券分享链接
     */
    COUPON_SHARE("coupon_share", "优惠券分享链接"),
    /**
     * 营销活动分享链接
     */
    MARKET_SHARE("market_share", "营销活动分享链接"),
    /**
     * 分销推广
     */
    DISTRIBUTE_SHARE("distribute_share", "分销推广链接"),
    /**
     * 店铺直播分享
     */
    SHOP_LIVE("shop_live", "店铺直播链接"),
    /**
     * 店铺训练营直播分享
     */
    SHOP_CAMP_LIVE("shop_camp_live","店铺训练营直播链接"),

    /**
     * 拼团分享
     */
    COMBINATION_ACTIVITY_SHARE("combination_activity_share","拼团分享链接");




    /**
     * The string key that is stored and looked up. It must stay unique across constants, because a
     * repeated name would let the later constant overwrite the earlier one in the cache.
     */
    private final String name;
    private final String desc;

    TicketModuleEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    private static final Map<String, TicketModuleEnum> CACHE;

    static {
        CACHE = new HashMap<>();
        for (TicketModuleEnum item : TicketModuleEnum.values()) {
            CACHE.put(item.getName(), item);
        }
    }

    /**
     * Uses an exact, case-sensitive match: "goods_share" gives GOODS_SHARE, while "GOODS_SHARE" or
     * null gives null.
     */
    public static TicketModuleEnum get(String name) {
        return CACHE.get(name);
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
