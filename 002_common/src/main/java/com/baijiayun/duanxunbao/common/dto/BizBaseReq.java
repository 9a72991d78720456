/*
 * Base request holding a bizNum and a tenant id, where validate rejects a blank bizNum.
 */
package com.baijiayun.duanxunbao.common.dto;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * biz基础参数
 */
@Data
public class BizBaseReq implements Serializable {
    private static final long serialVersionUID = -1593338860104464773L;

    /**
     * 部门或公司或组织等
     */
    protected String bizNum;

    /**
     * tenant id
     */
    protected Long bizId;

    public void validate() {
        // Guava throws IllegalArgumentException with this message when bizNum is null, empty or
        // only whitespace; bizId is not checked.
        Preconditions.checkArgument(StringUtils.isNotBlank(bizNum), "bizNum is null or empty");
    }
}
