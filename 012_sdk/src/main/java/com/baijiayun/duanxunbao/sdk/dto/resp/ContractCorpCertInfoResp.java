/*
 * Lombok data holder for a single String company name.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import lombok.Data;

@Data
public class ContractCorpCertInfoResp {
    /**
     * 公司名
     */
    private String compangName;
}
