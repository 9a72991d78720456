package com.baijiayun.duanxunbao.pay.model.dto.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 支付配置的支付渠道配置单项
 **/
@Data
public class PayConfigChannelItem implements Serializable {
    /**
     * 企业id
     */
    private String corpId;

    /**
     * 系统应用id
     */
    private String appId;

    /**
     * 商户Id
     */
    private String mchId;

    /**
     * 商户appId
     */
    private String mchAppId;

    /**
     * 支付通道服务类名
     */
    private String payChannelServiceName;

    /**
     * 支付通道标识名称
     */
    private String payChannelCode;

    /**
     * 商户名称 报备显示使用
     */
    private String mchName;

    /**
     * 是否使用服务商, 0 否, 1 是
     */
    private Integer useServiceProvider;

    /**
     * 支付通道类型
     */
    private Integer payChannelType;

    /**
     * 是否启用 0 否 1 是
     */
    private Integer enable;

    /**
     * 总开关序号
     */
    private String num;

}
