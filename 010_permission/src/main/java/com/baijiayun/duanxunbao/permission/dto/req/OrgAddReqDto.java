/*
 * Request for adding a department under a parent node, carrying the name, optional level,
 * operator, business id and the set of nodes the new department's manager should manage. validate
 * must be called before use and stops at the first missing required field.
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
public class OrgAddReqDto implements Serializable {

    @ApiModelProperty(notes = "部门名称", required = true)
    private String name;

    /**
     * Optional: validate does not check level, so it may be null.
     */
    @ApiModelProperty(notes = "组织架构层级")
    private Integer level;

    @ApiModelProperty(notes = "父部门id", required = true)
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
     * 该添加部门的管理员需要管理的部门
     */
    private Set<Long> manageNodeIds;

    /**
     * Checks name, pid, operatorId and bizId in that order, and each failure throws
     * IllegalArgumentException; level and manageNodeIds are left unchecked.
     */
    public void validate() {
        // isNotEmpty only rejects null and "", so a name of " " passes this check.
        Preconditions.checkArgument(StringUtils.isNotEmpty(name), "部门名称为空");
        Preconditions.checkArgument(pid != null, "父部门为空");
        Preconditions.checkArgument(Objects.nonNull(operatorId),"operatorId不能为空");
        Preconditions.checkArgument(Objects.nonNull(bizId),"bizId不能为空");
    }
}
