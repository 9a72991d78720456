/*
 * Channel codes whose string values PayChannelType reuses as its serviceCode, e.g. weixin.
 */
package com.baijiayun.duanxunbao.pay.model.enums;

/**
 * 支付渠道编码
 */
public enum PayChannelCode {

    PAY_CHANNEL_CODE_WEIXIN("weixin"),
    PAY_CHANNEL_CODE_ALIPAY("alipay");

    private final String value;

    PayChannelCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
