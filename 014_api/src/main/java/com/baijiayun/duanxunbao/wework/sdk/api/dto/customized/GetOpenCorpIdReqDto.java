/*
 * Serializable request for a single corp that pairs an authType string with the corp id whose open
 * corp id is wanted; it does not extend CorpTokenDto.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.customized;

import lombok.Data;

import java.io.Serializable;

/**
 * 单个转化企业微信id得到对应的openid
 */
@Data
public class GetOpenCorpIdReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 授权方式，参照AuthType枚举.
     */
    private String authType;

    /**
     * 授权方的corpid
     */
    private String corpId;

}
