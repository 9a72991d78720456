/*
 * Holds the result of closing an order: the order status after the attempt, whether the close
 * succeeded, and a remark.
 */
package com.baijiayun.duanxunbao.pay.model.dto.response;

import com.baijiayun.duanxunbao.pay.model.status.OrderStatus;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;

/**
 * Instances come only from the builder, because Lombok adds no no-argument constructor here.
 */
@Data
@Builder
public class OrderCloseData implements Serializable {

    private static final long serialVersionUID = 4260249660464565542L;

    /**
     * 订单状态
     */
    private OrderStatus orderStatus;

    /**
     * 是否关闭成功
     */
    private Boolean closeSuccess;

    /**
     * 备注
     */
    private String remark;
}
