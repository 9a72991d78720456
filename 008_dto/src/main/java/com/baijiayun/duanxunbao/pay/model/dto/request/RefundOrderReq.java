/*
 * Identifies a refund by its business serial number; validate throws IllegalArgumentException
 * through Guava Preconditions when that number is null, empty or whitespace.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class RefundOrderReq implements Serializable {

    /**
     * 退款业务流水号
     */
    private String bizRefundNum;

    public void validate(){
        Preconditions.checkArgument(StringUtils.isNotBlank(this.bizRefundNum), "bizRefundNum can not be null or empty");
    }
}
