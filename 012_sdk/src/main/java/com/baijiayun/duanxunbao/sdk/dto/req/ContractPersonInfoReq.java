/*
 * Same two string fields as ContractCorpCertInfoReq, kept in a separate serializable Lombok type.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ContractPersonInfoReq implements Serializable {
    private String transactionNo; //渠道唯一交易号
    private String partnerId; //渠道id
}
