/*
 * Serializable Lombok request carrying a transaction number and partnerId as plain strings.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ContractCorpCertInfoReq implements Serializable {
    private String transactionNo; //渠道唯一交易号
    private String partnerId; //渠道id
}
