/*
 * Lists configurable settings, each with a numeric id, a string key and a description, and
 * resolves a key back to its constant.
 */
package com.baijiayun.duanxunbao.base.system.enums;

import org.apache.commons.lang3.StringUtils;

public enum SettingEnum {


    /**
     * Fallback returned by getEnum for blank or unmatched keys.
     */
    UNKNOWN(0,"unknown","未知"),
    /**
     * 配置
     */
    MOBILE_ENCRYPT(1, "mobileEncrypt", "手机号中间4位加密"),

    /**
     * 推送设置
     */
    RECOMMEND_SETTING(2, "wiseRecommendNumPerDay", "推送设置"),

    /**
     * 客资共享
     */
    SHARE_CUSTOMER(3, "shareCustomer", "客资共享"),

    /**
     * Keys mix camelCase and snake_case, and getEnum matches them exactly, so callers must pass
     * the key as written here.
     */
    REFUND_REASON(4, "refund_reason", "退还原因"),

    APPROVAL_TYPE(5, "approval_type", "审批方式"),

    /**
     * Ids are not contiguous: 0 to 5, then 10, 11, 15 and 20 to 27.
     */
    REFUND_WAY(10, "refundWay", "退款方式"),

    ORDER_PAY_NOTIFY(11, "orderPayNotify", "订单支付通知"),

    TAG_SYNC(15, "tagSync", "标签同步"),

    /**
     * 设置最小删除好友间隔
     */
    MIN_DEL_FRIENDS_INTERVAL(20, "minDelFriendsInterval", "最小删除好友间隔"),

    /**
     * 设置最大删除好友间隔
     */
    MAX_DEL_FRIENDS_INTERVAL(21, "maxDelFriendsInterval", "最大删除好友间隔"),

    /**
     * 设置最小删除好友数量，当好友数量低于该值时，不受每日删除上限限制
     */
    MIN_DEL_FRIENDS_LIMIT_COUNT(22, "minDelFriendsLimitCount", "最小删除好友数量，当好友数量低于该值时，不受每日删除上限限制"),

    /**
     * 设置每日删除好友上限
     */
    EVERY_DAY_DEL_FRIENDS_UPPER_LIMIT(23, "everyDayDelFriendsUpperLimit", "每日删除好友上限"),
    /**
     * 通知配置
     */
    NOTICE(24, "notice", "通知消息设置") ,
    /**
     * 直播账号配置
     */
    LIVE_ACCOUNT(25, "live_account", "直播账号设置"),
    /**
     * 直播参数配置
     */
    LIVE_PARAM_SETTING(26, "live_param_setting", "直播参数设置"),
    /**
     * 直播间订单未支付通知配置
     */
    LIVE_ORDER_PAY_SETTING(27, "live_order_pay_setting", "直播间订单未支付通知配置"),

    ;

    private int id;
    private String name;
    private String desc;

    /**
     * Scans every constant and compares the key case-sensitively, so "tagSync" gives TAG_SYNC
     * while "TAG_SYNC" or "tagsync" gives UNKNOWN; null, empty or whitespace input also gives
     * UNKNOWN, never null.
     */
    public static SettingEnum getEnum(String enumName){
        if (StringUtils.isBlank(enumName)) {
            return SettingEnum.UNKNOWN;
        }
        for (SettingEnum value : SettingEnum.values()) {
            if (StringUtils.equals(enumName, value.getName())) {
                return value;
            }
        }
        return SettingEnum.UNKNOWN;
    }

    private SettingEnum(int id, String name, String desc){
        this.id = id;
        this.name = name;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the string key, not the constant name that Enum.name returns.
     */
    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
