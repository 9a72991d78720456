/*
 * Query for listing departments by business, with an optional fuzzy department name filter, a
 * starting node and paging. validate only requires bizId and operatorId.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.google.common.base.Preconditions;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class OrgManagerReqDto {
    private static final long serialVersionUID = -1237060692801593100L;

    private Long bizId;

    /**
     * Not checked by validate; null means no name filter is supplied.
     */
    @ApiModelProperty(notes = "部门名称模糊查询")
    private String orgName;

    /**
     * validate does not check this, so it may be null when the query reaches its handler.
     */
    @ApiModelProperty(notes = "部门id", required = true)
    private Long nodeId;

    /**
     * Paging settings; not checked by validate, so they may be null.
     */
    private PageDto pageDto;

    private Long operatorId;

    /**
     * Throws IllegalArgumentException if either bizId or operatorId is null; every other field
     * passes through.
     */
    public void validate() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
        Preconditions.checkArgument(operatorId != null, "operatorId不能为空");
    }
}
