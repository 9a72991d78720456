/*
 * Serializable base request carrying a merchant id, a student code and a collection of merchant
 * ids.
 */
package com.baijiayun.duanxunbao.common.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Collection;

import lombok.Data;

/**
 * Lombok generates accessors for all three fields, including the private bizIds.
 */
@Data
public class AppBaseReq implements Serializable {

    /**
     * 商户ID
     */
    @ApiModelProperty(notes = "商户ID", required = true, hidden = true)
    protected Long bizId;

    /**
     * 学员Id
     */
    @ApiModelProperty(notes = "学员Id", hidden = true)
    protected String customerNum;

    /**
     * bizIds
     */
    private Collection<Long> bizIds;

}
