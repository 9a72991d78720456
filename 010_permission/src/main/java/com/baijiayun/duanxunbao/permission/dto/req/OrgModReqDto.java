/*
 * Request for changing a department's name and parent, carrying the operator, business id and the
 * nodes the department's manager should manage. validate requires all six fields and throws
 * IllegalArgumentException at the first one missing.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.google.common.base.Preconditions;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@ToString
@EqualsAndHashCode
@Data
public class OrgModReqDto implements Serializable {

    /**
     * Identifies the department being changed; required by validate.
     */
    @ApiModelProperty(notes = "部门id")
    private Long nodeId;

    @ApiModelProperty(notes = "部门名称")
    private String name;

    @ApiModelProperty(notes = "父部门id")
    private Long pid;
    /**
     * 操作人id
     */
    private Long operatorId;

    /**
     * 系统ID
     */
    private Long bizId;

    /**
     * 修改部门管理员需要管理的部门
     */
    private Set<Long> manageNodeIds;

    /**
     * Checks run in field order, so a request missing both nodeId and name reports only the nodeId
     * message.
     */
    public void validate() {
        Preconditions.checkArgument(nodeId != null, "部门不能id为空");
        // isNotEmpty rejects null and "" but lets whitespace-only names such as " " through.
        Preconditions.checkArgument(StringUtils.isNotEmpty(name), "部门名称不能为空");
        // The new parent id must be present even if the parent is not changing.
        Preconditions.checkArgument(pid != null, "上级部门不能为空");
        Preconditions.checkArgument(Objects.nonNull(operatorId),"operatorId不能为空");
        Preconditions.checkArgument(Objects.nonNull(bizId),"bizId不能为空");
        // Only a null set is rejected here; an empty set passes, whereas OrgDelReqDto requires at
        // least one element.
        Preconditions.checkArgument(Objects.nonNull(manageNodeIds),"用户管理的部门不能为空");
    }
}
