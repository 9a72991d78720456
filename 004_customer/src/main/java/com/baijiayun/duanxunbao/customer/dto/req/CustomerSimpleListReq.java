/*
 * Carries a paged customer list query with one free-text search term, on top of the business and
 * user IDs from BizIdAndUserIdReq. The class only stores the two values. equals, hashCode and
 * toString each fold in the parent's version first, so the inherited IDs take part in comparison
 * and printing.
 */
package com.baijiayun.duanxunbao.customer.dto.req;

import com.baijiayun.duanxunbao.common.dto.BizIdAndUserIdReq;
import com.baijiayun.duanxunbao.common.dto.PageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 客户简单列表查询参数
 *
 */
@ApiModel("客户列表查询参数")
public class CustomerSimpleListReq extends BizIdAndUserIdReq {

    /**
     * 客户名称
     */
    @ApiModelProperty("客户名称/微信昵称/手机号")
    private String query;

    /**
     * 分页查询
     */
    @ApiModelProperty("分页查询参数")
    private PageDto pageDto;

    /**
     * The annotation describes this term as matching a customer name, WeChat nickname or phone
     * number. The value is returned exactly as set, with no trimming or null handling.
     */
    public String getQuery() {
        return this.query;
    }

    public PageDto getPageDto() {
        return this.pageDto;
    }

    public void setQuery(final String query) {
        this.query = query;
    }

    public void setPageDto(final PageDto pageDto) {
        this.pageDto = pageDto;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CustomerSimpleListReq)) {
            return false;
        } else {
            CustomerSimpleListReq other = (CustomerSimpleListReq) o;
            // Consulting the other side's canEqual keeps equals symmetric when subclasses are
            // involved.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$query = this.getQuery();
                Object other$query = other.getQuery();
                // A null query equals only another null query. Otherwise String.equals decides,
                // which is case-sensitive.
                if (this$query == null) {
                    if (other$query != null) {
                        return false;
                    }
                } else if (!this$query.equals(other$query)) {
                    return false;
                }

                Object this$pageDto = this.getPageDto();
                Object other$pageDto = other.getPageDto();
                if (this$pageDto == null) {
                    if (other$pageDto != null) {
                        return false;
                    }
                } else if (!this$pageDto.equals(other$pageDto)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CustomerSimpleListReq;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // For example, with a super hash of 7 and both fields null: 7*59+43 = 456, then 456*59+43
        // = 26947.
        int result = super.hashCode();
        Object $query = this.getQuery();
        result = result * PRIME + ($query == null ? 43 : $query.hashCode());
        Object $pageDto = this.getPageDto();
        result = result * PRIME + ($pageDto == null ? 43 : $pageDto.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The inherited part prints first, so the parent's IDs appear before query and pageDto.
        return "CustomerSimpleListReq(super=" + super.toString() + ", query=" + this.getQuery() + ", pageDto=" + this.getPageDto() + ")";
    }
}
