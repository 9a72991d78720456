/*
 * Serializable request carrying a partner ID and an integer unit price.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmsOpenReq implements Serializable {

    /**
     * 合作商的ID
     */
    private String partnerId;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int unitPrice;
}
