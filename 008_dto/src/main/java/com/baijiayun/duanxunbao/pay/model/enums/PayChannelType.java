/*
 * Numeric channel types, 1 for WEIXIN and 2 for ALIPAY, each paired with a PayChannelCode string;
 * get resolves a number through a map filled once at class initialization.
 */
package com.baijiayun.duanxunbao.pay.model.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付渠道类型
 */
public enum PayChannelType {

    WEIXIN(1, PayChannelCode.PAY_CHANNEL_CODE_WEIXIN.getValue()),
    ALIPAY(2, PayChannelCode.PAY_CHANNEL_CODE_ALIPAY.getValue());

    private static final Map<Integer, PayChannelType> CACHE = new HashMap<>();

    private final int value;

    /**
     * 所属支付渠道编码
     */
    private final String serviceCode;

    PayChannelType(int value, String serviceCode) {
        this.value = value;
        this.serviceCode = serviceCode;
    }

    public int getValue() {
        return value;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * Returns null for a null or unknown number, e.g. 3, instead of throwing.
     */
    public static PayChannelType get(Integer value) {
        return CACHE.get(value);
    }

    static {
        for (PayChannelType item : values()) {
            CACHE.put(item.getValue(), item);
        }
    }
}
