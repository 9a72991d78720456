package com.baijiayun.duanxunbao.sdk.dto.resp;

import lombok.Data;

import java.io.Serializable;

/**
 * ticket信息
 */
@Data
public class TicketInfoResp implements Serializable {

    /**
     * 商户专属域名
     */
    private String privateDomain;

    /**
     * 按模板拼出的完整专属域名
     */
    private String fullPrivateDomain;
}
