/*
 * Serializable Lombok request with template and partner ids; dynamic parameters arrive as one
 * String.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class ContractGenerateReq implements Serializable {
    private String templateId; //模版id
    private String paramMap; // 动态参数
    private String partnerId;

}
