/*
 * Serializable holder of a partner's account, key and bank details; Lombok @Data generates
 * accessors, and no field carries a JSON naming annotation.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import lombok.Data;

import java.io.Serializable;

@Data
public class PartnerInfoRespDto implements Serializable {
    private String partnerId;
    private String partnerName;
    private String mobile;
    private String email;
    private String secretKey;
    private String partnerKey;
    private String privateDomainUrl;
    private String bankType;
    private String bankName;
    private String bankAccount;
    private Integer exist;
    private Integer bind;
}
