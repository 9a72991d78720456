/*
 * Carries a customer-transfer request: the inherited customer selection together with the split
 * mode, the per-staff counts and the target staff IDs. Its fields, annotations and equality rules
 * match the allocation request one for one. Even so, the two types never compare equal, because
 * each equals requires an instance of its own class. State lives only in the three mutable fields
 * plus whatever CustomerSelectionDto holds.
 */
package com.baijiayun.duanxunbao.customer.dto.operate.req;

import com.baijiayun.duanxunbao.customer.dto.CustomerSelectionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * allocType is documented as 1 or 2, and allocRatio is documented as required for type 2. Neither
 * rule is checked in this class.
 */
@ApiModel(value = "转移客户")
public class CustomerTransferReq extends CustomerSelectionDto {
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

    public List<Integer> getAllocRatio() {
        return allocRatio;
    }

    /**
     * Returns the stored list itself rather than a copy made here, so a caller that edits it
     * changes this request.
     */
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
        } else if (!(o instanceof CustomerTransferReq)) {
            return false;
        } else {
            CustomerTransferReq other = (CustomerTransferReq)o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // restricts what it may equal.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$allocType = this.getAllocType();
                Object other$allocType = other.getAllocType();
                // The same null-safe rule applies to every field: two nulls are equal, and null
                // against a value is unequal.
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
        return other instanceof CustomerTransferReq;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // With a super hash of 0 and all three fields null, the result is 43, then 43*59+43 =
        // 2580, then 2580*59+43 = 152263.
        int result = super.hashCode();
        Object $allocType = this.getAllocType();
        result = result * PRIME + ($allocType == null ? 43 : $allocType.hashCode());
        Object $allocRatio = this.getAllocRatio();
        result = result * PRIME + ($allocRatio == null ? 43 : $allocRatio.hashCode());
        Object $bindingUserIds = this.getBindingUserIds();
        result = result * PRIME + ($bindingUserIds == null ? 43 : $bindingUserIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The inherited part prints first, then the three local fields in declaration order.
        return "CustomerTransferReq(super=" + super.toString() + ", allocType=" + this.getAllocType() + ", allocRatio=" + this.getAllocRatio() + ", bindingUserIds=" + this.getBindingUserIds() + ")";
    }
}
