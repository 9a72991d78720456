/*
 * Serializable Lombok request of seven nullable String fields, with getters, setters, equals and
 * hashCode generated by Lombok.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ContractSignReq implements Serializable {
    private String contractId;
    private String docTitle;
    private String corpCustomerId;
    private String personCustomerId;
    private String customerName;
    private String idNo;
    private String partnerId; //渠道id
}
