/*
 * Order header holding the order total in the smallest currency unit (分).
 */
package com.baijiayun.duanxunbao.pay.model.dto.vo;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

/**
 * 订单头信息
 */
@Data
public class OrderHeaderDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 订单总金额(单位:分)
     */
    private Long amount;

    /**
     * 校验并返回订单总金额
     */
    public Long validate() {
        // Null or non-positive amounts throw; OrderRequest rejects a payment above the returned
        // total.
        Preconditions.checkArgument(amount != null && amount > 0, "订单总金额amount必须大于0");
        return amount;
    }
}
