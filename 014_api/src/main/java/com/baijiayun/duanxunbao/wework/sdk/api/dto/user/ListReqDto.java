/*
 * Holds the parameters for listing department members: which department, and whether to recurse
 * into its sub-departments, alongside the fields CorpTokenDto contributes.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.user;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper, equals, hashCode and toString also cover the inherited CorpTokenDto fields, so
 * two requests differing only in inherited state are not equal.
 */
@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class ListReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;

    /**
     * 获取部门成员的部门id。
     */
    private Integer departmentId;

    /**
     * 是否递归获取子部门下面的成员：
     *
     * 1-递归获取
     *
     * 0-只获取本部门
     */
    private Integer fetchChild;
}
