/*
 * Serializable response giving the refund position of one business order, with all amounts held as
 * Long (the total is in fen, per its field comment) and a Boolean flag for whether a refund is
 * allowed.
 */
package com.baijiayun.duanxunbao.pay.model.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefundQueryResp implements Serializable {

    /**
     * 业务订单号
     */
    private String bizOrderNum;


    /**
     * 总金额 /分
     */
    private Long totalAmount;

    /**
     * 支付金额
     */
    private Long payAmount;

    /**
     * 是否可以退款
     */
    private Boolean canBackRefund;

    /**
     * 剩余可退款金额
     */
    private Long remainAmount;

    /**
     * 已退款金额
     */
    private Long haveRefundAmount;

    /**
     * 退款中的金额
     */
    private Long refundingAmount;
}
