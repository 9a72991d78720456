/*
 * Filter and paging criteria for listing the users of one business on behalf of an operator.
 * Callers set the fields and then run validateParams, which requires only the business, the
 * operator and the page. Every other filter is optional and stays null when unset. Equality and
 * hashing are generated over all fields, so a null filter set and an empty one make two requests
 * unequal.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.google.common.base.Preconditions;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 用户列表查询条件
 **/
@ToString
@EqualsAndHashCode
public class UserListReqDto implements Serializable {

    @ApiModelProperty(notes = "模糊查询名称和手机号")
    private String query;

    /**
     * A single department filter, held beside the nodeIds set and the nodeNums set. This class
     * does not reconcile them, so any combination may be set at once.
     */
    @ApiModelProperty(notes = "部门id")
    private Long nodeId;

    /**
     * 部门ids
     */
    private Set<Long> nodeIds;

    /**
     * 部门编号列表
     */
    private Set<String> nodeNums;

    private Long roleId;

    /**
     * These three flags are boxed Integers, so each can be left null, which is distinct from 0;
     * validateParams does not check them.
     */
    private Integer isOpen;

    private Integer isCallMember;

    private Integer licenseStatus;

    @ApiModelProperty(notes = "分页对象", required = true)
    private PageDto pageDto;

    /**
     * 可以管理的部门列表
     */
    private Set<Long> manageNodeIds;

    private Long bizId;
    private Long operatorId;

    /**
     * Checks bizId, operatorId and pageDto in that order and throws IllegalArgumentException at
     * the first null. A request missing both bizId and pageDto therefore reports only bizId. The
     * contents of pageDto are not checked.
     */
    public void validateParams() {
        Preconditions.checkArgument(Objects.nonNull(bizId), "bizId不能为空");
        Preconditions.checkArgument(Objects.nonNull(operatorId), "operatorId不能为空");
        Preconditions.checkArgument(Objects.nonNull(pageDto), "pageDto不能为空");
    }

    public String getQuery() {
        return query;
    }

    public Long getNodeId() {
        return nodeId;
    }

    public Set<Long> getNodeIds() {
        return nodeIds;
    }

    public Set<String> getNodeNums() {
        return nodeNums;
    }

    public Long getRoleId() {
        return roleId;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public Integer getIsCallMember() {
        return isCallMember;
    }

    public Integer getLicenseStatus() {
        return licenseStatus;
    }

    public PageDto getPageDto() {
        return pageDto;
    }

    public Set<Long> getManageNodeIds() {
        return manageNodeIds;
    }

    public Long getBizId() {
        return bizId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setQuery(final String query) {
        this.query = query;
    }

    public void setNodeId(final Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeIds(final Set<Long> nodeIds) {
        this.nodeIds = nodeIds;
    }

    public void setNodeNums(final Set<String> nodeNums) {
        this.nodeNums = nodeNums;
    }

    public void setRoleId(final Long roleId) {
        this.roleId = roleId;
    }

    public void setIsOpen(final Integer isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsCallMember(final Integer isCallMember) {
        this.isCallMember = isCallMember;
    }

    public void setLicenseStatus(final Integer licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public void setPageDto(final PageDto pageDto) {
        this.pageDto = pageDto;
    }

    public void setManageNodeIds(final Set<Long> manageNodeIds) {
        this.manageNodeIds = manageNodeIds;
    }

    public void setBizId(final Long bizId) {
        this.bizId = bizId;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }
}
