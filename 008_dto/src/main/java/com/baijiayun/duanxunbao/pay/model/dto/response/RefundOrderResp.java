/*
 * Serializable refund response with no instance fields; @Data adds toString.
 */
package com.baijiayun.duanxunbao.pay.model.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefundOrderResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
