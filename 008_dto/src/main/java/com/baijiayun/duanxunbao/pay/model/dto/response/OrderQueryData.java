/*
 * Holds the result of an order query: the platform and external order numbers, the status, the
 * amount paid and the pay configuration app id.
 */
package com.baijiayun.duanxunbao.pay.model.dto.response;

import com.baijiayun.duanxunbao.pay.model.status.OrderStatus;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

@Data
@Builder
public class OrderQueryData implements Serializable {

    private static final long serialVersionUID = 1609003740618194004L;

    /**
     * 平台订单号
     */
    private String orderNum;

    /**
     * 外部订单号
     */
    private String outOrderNum;

    /**
     * 订单状态
     */
    private OrderStatus orderStatus;

    /**
     * 支付金额，单位：分
     */
    private Long totalAmount;

    /**
     * 支付配置AppId
     */
    private String appId;
}
