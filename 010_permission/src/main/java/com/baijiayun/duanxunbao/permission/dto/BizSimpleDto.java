/*
 * Serializable holder for one corp ID string, with Lombok-generated accessors and equality.
 */
package com.baijiayun.duanxunbao.permission.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BizSimpleDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 企业微信corpId
     */
    private String corpId;
}
