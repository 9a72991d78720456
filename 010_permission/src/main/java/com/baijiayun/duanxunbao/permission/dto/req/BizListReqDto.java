/*
 * Query for a paged merchant list, filtered by name text, status, product type, formal or trial
 * type and an expiry date range; only the paging object is required.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.google.common.base.Preconditions;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import lombok.Data;

/**
 * 商户管理 - 列表
 *
 */
@Data
public class BizListReqDto {
    /**
     * 商户名称
     */
    @ApiModelProperty(notes = "商户名称")
    private String query;

    /**
     * 状态搜索 1：正常 2：禁用 3：过期
     */
    @ApiModelProperty(notes = "状态搜索 1：正常 2：禁用 3：过期")
    private Integer status;

    /**
     * 产品线类型
     */
    private Integer productType;

    /**
     * 类型 1：正式 2：试用
     */
    @ApiModelProperty(notes = "类型 1：正式 2：试用")
    private Integer type;

    /**
     * 过期时间搜索
     */
    @ApiModelProperty(notes = "过期时间开始")
    private Date expireStartDate;

    /**
     * 过期时间搜索
     */
    @ApiModelProperty(notes = "过期时间结束")
    private Date expireEndDate;

    /**
     * 分页对象
     */
    @ApiModelProperty(notes = "分页对象", required = true)
    private PageDto pageDto;

    /**
     * Only the paging object and its page number and size are checked; every filter may stay null.
     */
    public void validate(){
        Preconditions.checkArgument(Objects.nonNull(this.pageDto), "分页对象不能为空");
        // The line before throws when pageDto is null, so these getters are never called on null.
        Preconditions.checkArgument(Objects.nonNull(this.pageDto.getPageNum()), "分页页码不能为空");
        Preconditions.checkArgument(Objects.nonNull(this.pageDto.getPageSize()), "每页大小不能为空");
    }

}
