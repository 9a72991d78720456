package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 商户ID与用户ID基础请求参数
 */
@Data
public class BizIdAndUserIdReq implements Serializable {

    /**
     * 商户ID
     */
    private Long bizId;

    /**
     * 用户ID
     */
    private Long userId;
}
