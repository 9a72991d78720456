/*
 * Lombok data base request holding a partner ID and token for subclasses to inherit.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 商户账号基础入参
 */
@Data
public class AccountBaseReq implements Serializable {

    /**
     * 合作商的ID
     */
    private String partnerId;

    private String token;
}
