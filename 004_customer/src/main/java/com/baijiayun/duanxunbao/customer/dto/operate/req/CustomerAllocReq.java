/*
 * Carries a customer-allocation request: the customer selection inherited from
 * CustomerSelectionDto, how those customers should be split, and the staff IDs to receive them. It
 * is a plain mutable bean. The getters and setters only store and return the references they are
 * given, and nothing here checks that the three fields agree with each other. equals, hashCode and
 * toString each fold in the superclass result first, so two requests match only when their
 * inherited selection and all three local fields match.
 */
package com.baijiayun.duanxunbao.customer.dto.operate.req;

import com.baijiayun.duanxunbao.customer.dto.CustomerSelectionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The Swagger notes document allocType values 1 and 2 and say allocRatio is required for type 2.
 * No code in this class enforces either rule, so a null or any other number is stored as given.
 */
@ApiModel(value = "分配客户")
public class CustomerAllocReq extends CustomerSelectionDto {
    /**
     * 分配类型
     */
    @ApiModelProperty(value = "分配类型", notes = "1-平均分配, 2-按人数分配", example = "1")
    private Integer allocType;
    /**
     * 按个数分配时 按业务员比例为各业务人员分配的客户中的个数
     */
    @ApiModelProperty(value = "按个数分配时的分配个数", notes = "分配类型为2时必填", example = "[1,2,3]")
    private List<Integer> allocRatio;
    /**
     * 分配员工ID
     */
    @ApiModelProperty(value = "分配员工ID")
    private List<String> bindingUserIds;

    public Integer getAllocType() {
        return allocType;
    }

    /**
     * Per the field doc, this holds one customer count per staff member for count-based
     * allocation, for example [1,2,3]. The list reference itself is returned, so changes made
     * through it are visible in this request.
     */
    public List<Integer> getAllocRatio() {
        return allocRatio;
    }

    public List<String> getBindingUserIds() {
        return bindingUserIds;
    }

    public void setAllocType(final Integer allocType) {
        this.allocType = allocType;
    }

    public void setAllocRatio(final List<Integer> allocRatio) {
        this.allocRatio = allocRatio;
    }

    public void setBindingUserIds(final List<String> bindingUserIds) {
        this.bindingUserIds = bindingUserIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CustomerAllocReq)) {
            return false;
        } else {
            CustomerAllocReq other = (CustomerAllocReq)o;
            // canEqual is asked of the other object, not this one. A subclass that narrows
            // canEqual therefore makes equals false in both directions, which keeps equals
            // symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$allocType = this.getAllocType();
                Object other$allocType = other.getAllocType();
                if (this$allocType == null) {
                    if (other$allocType != null) {
                        return false;
                    }
                } else if (!this$allocType.equals(other$allocType)) {
                    return false;
                }

                Object this$allocRatio = this.getAllocRatio();
                Object other$allocRatio = other.getAllocRatio();
                if (this$allocRatio == null) {
                    if (other$allocRatio != null) {
                        return false;
                    }
                } else if (!this$allocRatio.equals(other$allocRatio)) {
                    return false;
                }

                Object this$bindingUserIds = this.getBindingUserIds();
                Object other$bindingUserIds = other.getBindingUserIds();
                if (this$bindingUserIds == null) {
                    if (other$bindingUserIds != null) {
                        return false;
                    }
                } else if (!this$bindingUserIds.equals(other$bindingUserIds)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CustomerAllocReq;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $allocType = this.getAllocType();
        // Each field multiplies the running total by 59 and adds its own hash, or 43 for null. For
        // example, a super.hashCode() of 10 and an allocType of 1 give 10*59+1 = 591 before the
        // two lists are folded in.
        result = result * PRIME + ($allocType == null ? 43 : $allocType.hashCode());
        Object $allocRatio = this.getAllocRatio();
        result = result * PRIME + ($allocRatio == null ? 43 : $allocRatio.hashCode());
        Object $bindingUserIds = this.getBindingUserIds();
        result = result * PRIME + ($bindingUserIds == null ? 43 : $bindingUserIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // List fields print through their own toString, and a null field prints as null.
        return "CustomerAllocReq(super=" + super.toString() + ", allocType=" + this.getAllocType() + ", allocRatio=" + this.getAllocRatio() + ", bindingUserIds=" + this.getBindingUserIds() + ")";
    }
}
