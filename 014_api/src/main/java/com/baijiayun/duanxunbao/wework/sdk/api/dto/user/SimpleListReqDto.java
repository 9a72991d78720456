/*
 * Carries the same department id and recursion flag as ListReqDto, on a CorpTokenDto base. Both
 * fields are boxed Integers, so an unset value is null rather than zero.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.user;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class SimpleListReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;

    /**
     * 获取的部门id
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
