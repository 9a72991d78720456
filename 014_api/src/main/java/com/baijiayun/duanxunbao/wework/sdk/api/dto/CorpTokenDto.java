/*
 * Serializable base request holding only a token type string and the authorizing corp id, with
 * Lombok-generated accessors, equals and hashCode.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 只含有企业标志及tokenType入参的dto类
 */
@Data
public class CorpTokenDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * token类型。
     */
    private String tokenType;

    /**
     * 授权方的corpid
     */
    private String corpId;
}
