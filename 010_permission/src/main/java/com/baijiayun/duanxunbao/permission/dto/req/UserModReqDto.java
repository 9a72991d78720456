/*
 * A request to move one or more users into a single department within a business, on behalf of an
 * operator. validate must pass before the values are used, since it requires every field.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.google.common.base.Preconditions;

import io.swagger.annotations.ApiModelProperty;

import java.util.Collection;
import java.util.Objects;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @Description 用户信息修改
 **/
@ToString
@EqualsAndHashCode
public class UserModReqDto {

    private static final long serialVersionUID = -5024243672451658555L;

    @ApiModelProperty(notes = "修改后的部门id")
    private Long nodeId;

    @ApiModelProperty(notes = "需要修改信息的用户id")
    private Collection<Long> userIds;

    private Long bizId;

    private Long operatorId;

    /**
     * Checks userIds first (null or empty both fail), then nodeId, bizId and operatorId, throwing
     * IllegalArgumentException at the first failure. An empty userIds collection is rejected
     * rather than treated as a no-op, and duplicate ids in it are not checked here.
     */
    public void validate() {
        Preconditions.checkArgument(CollectionUtils.isNotEmpty(userIds), "需要修改信息的用户id不能为空");
        Preconditions.checkArgument(Objects.nonNull(nodeId), "所属部门不能为空");
        Preconditions.checkArgument(Objects.nonNull(bizId), "bizId不能为空");
        Preconditions.checkArgument(Objects.nonNull(operatorId), "operatorId不能为空");
    }

    public Long getNodeId() {
        return nodeId;
    }

    public Collection<Long> getUserIds() {
        return userIds;
    }

    public Long getBizId() {
        return bizId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setNodeId(final Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setUserIds(final Collection<Long> userIds) {
        this.userIds = userIds;
    }

    public void setBizId(final Long bizId) {
        this.bizId = bizId;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }
}
