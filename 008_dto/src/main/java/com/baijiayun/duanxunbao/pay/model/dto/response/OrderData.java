/*
 * Holds the result of placing an order: the business, platform and external order numbers, a page
 * jump address and a map of extra data.
 */
package com.baijiayun.duanxunbao.pay.model.dto.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Map;

/**
 * The two constructors sit beside the builder, so an instance can also start empty and be filled
 * through setters.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderData implements Serializable {

    private static final long serialVersionUID = -3104726536732635297L;

    /**
     * 业务订单号
     */
    private String bizOrderNum;

    /**
     * 平台订单号
     */
    private String orderNum;

    /**
     * 外部订单号
     */
    private String outOrderNum;

    /**
     * 页面跳转地址 如 pc-扫码跳转页面 h5-h5跳转页面
     */
    private String jumpUrl;

    /**
     * 扩展响应数据 如 miniapp
     */
    private Map<String, Object> extraData;

}
