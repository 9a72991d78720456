/*
 * Serializable Lombok holder of a biz ID and a user ID, with a check that both are set.
 */
package com.baijiayun.duanxunbao.permission.dto;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;

/**
 * 商户与用户基础参数
 */
@Data
public class BaseUserBizDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long bizId;

    private Long userId;

    /**
     * Checks bizId and then userId, so a request missing both reports only bizId; either check
     * throws IllegalArgumentException.
     */
    public void validate() {
        Preconditions.checkArgument(Objects.nonNull(bizId), "bizId不能为空");
        Preconditions.checkArgument(Objects.nonNull(userId), "userId不能为空");
    }
}
