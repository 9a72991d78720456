/*
 * Request carrying the keys needed to add a merchant: its id, name, department id, admin account
 * id and built-in account id, with a validate method that rejects it when any is missing.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 商户管理 - 新增
 *
 */
@Data
public class BizAddReq implements Serializable {

    private static final long serialVersionUID = 1223856548927238742L;

    /**
     * 主键
     */
    private Long bizId;

    private String bizName;

    private Long orgId;
    /**
     * 管理账户id
     */
    private Long adminUserId;
    /**
     * 内置商户账户id
     */
    private Long sysUserId;

    /**
     * Checks run in field order and Preconditions throws IllegalArgumentException at the first
     * failure, so only the first missing value is reported.
     */
    public void validate(){
        Preconditions.checkArgument(Objects.nonNull(this.bizId), "商户ID不能为空");
        // Name must hold a non-whitespace character, so a name of only spaces fails.
        Preconditions.checkArgument(StringUtils.isNotBlank(this.bizName), "商户名不能为空");
        Preconditions.checkArgument(Objects.nonNull(this.orgId), "部门ID不能为空");
        Preconditions.checkArgument(Objects.nonNull(this.adminUserId), "admin账户ID不能为空");
        Preconditions.checkArgument(Objects.nonNull(this.sysUserId), "内置账户ID不能为空");

    }
}
