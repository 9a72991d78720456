/*
 * Request for deleting a department node, naming the business, the node, the operator and the
 * nodes that operator manages. validateParams requires all four, including a non-empty
 * managed-node set.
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

import org.apache.commons.collections4.CollectionUtils;

@Data
@ToString
@EqualsAndHashCode
public class OrgDelReqDto implements Serializable {

    /**
     * Required by validateParams despite having no API annotation.
     */
    private Long bizId;

    @ApiModelProperty(notes = "部门id")
    private Long nodeId;
    /**
     * 操作人id
     */
    private Long operatorId;

    /**
     * 操作人管理的部门
     */
    private Set<Long> manageNodeIds;

    /**
     * Checks run in field order and the first failure throws IllegalArgumentException.
     */
    public void validateParams() {
        Preconditions.checkArgument(Objects.nonNull(bizId), "bizId不能为空");
        Preconditions.checkArgument(Objects.nonNull(nodeId), "nodeId不能为空");
        Preconditions.checkArgument(Objects.nonNull(operatorId), "operatorId不能为空");
        // CollectionUtils.isNotEmpty rejects both null and an empty set, so at least one managed
        // node id is needed.
        Preconditions.checkArgument(CollectionUtils.isNotEmpty(manageNodeIds), "管理的部门不能为空");
    }

}
