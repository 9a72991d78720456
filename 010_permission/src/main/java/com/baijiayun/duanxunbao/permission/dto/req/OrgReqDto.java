/*
 * Carries an organisation request for one business and operator, with an optional org id, symbol
 * and set of managed org ids. Callers fill it through setters, then call validate, which rejects
 * it if bizId or operatorId is missing.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.google.common.base.Preconditions;

import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class OrgReqDto {

    private Set<Long> managerOrgIds;

    private String orgSymbol;

    private Long bizId;

    private Long orgId;

    private Long operatorId;

    /**
     * Throws IllegalArgumentException at the first null, checking bizId before operatorId. orgId,
     * orgSymbol and managerOrgIds may stay null and still pass.
     */
    public void validate() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
        Preconditions.checkArgument(operatorId != null, "operatorId不能为空");
    }

    public Set<Long> getManagerOrgIds() {
        return managerOrgIds;
    }

    public String getOrgSymbol() {
        return orgSymbol;
    }

    public Long getBizId() {
        return bizId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setManagerOrgIds(final Set<Long> managerOrgIds) {
        this.managerOrgIds = managerOrgIds;
    }

    public void setOrgSymbol(final String orgSymbol) {
        this.orgSymbol = orgSymbol;
    }

    public void setBizId(final Long bizId) {
        this.bizId = bizId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }
}
