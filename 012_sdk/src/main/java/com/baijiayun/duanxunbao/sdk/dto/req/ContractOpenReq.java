/*
 * Serializable Lombok request with two prices, a callback host and partnerId.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ContractOpenReq implements Serializable {
    /**
     * verifyPrice starts at 0 when unset, while unitPrice stays null.
     */
    private Integer verifyPrice = 0;
    private Integer unitPrice;
    private String callbackHost;
    private String partnerId;

}
