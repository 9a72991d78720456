/*
 * A role list query on top of the inherited user and business fields, filtered by a fuzzy text
 * query and optional ids and paged through pageDto; nothing here validates any field.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.baijiayun.duanxunbao.permission.dto.BaseUserBizDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class RoleListReqDto extends BaseUserBizDto {
    private static final long serialVersionUID = -1237060692801593100L;

    @ApiModelProperty(notes = "名称或备注模糊查询")
    private String query;

    private List<Long> ids;

    @ApiModelProperty(notes = "分页对象")
    private PageDto pageDto;

}
