/*
 * Builds a customer search request on top of BizIdAndUserIdReq by adding a free-text query and a
 * PageDto for paging. equals, hashCode and toString first defer to the parent and then add these
 * two fields, so equality also depends on the inherited fields.
 */
package com.baijiayun.duanxunbao.customer.dto.manage.req;

import com.baijiayun.duanxunbao.common.dto.BizIdAndUserIdReq;
import com.baijiayun.duanxunbao.common.dto.PageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 客户搜索
 */
@ApiModel(value = "客户搜索")
public class CustomerSearchReq extends BizIdAndUserIdReq {
    //微信昵称/客户名称/手机号码
    @ApiModelProperty(value = "客户名称/微信昵称/手机号")
    private String query;


    /**
     * PageDto is held by reference and may be null; equals and hashCode then treat it like any
     * other null field.
     */
    @ApiModelProperty(value = "分页查询参数")
    private PageDto pageDto;

    public String getQuery() {
        return query;
    }

    public PageDto getPageDto() {
        return pageDto;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setPageDto(PageDto pageDto) {
        this.pageDto = pageDto;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomerSearchReq)) return false;
        final CustomerSearchReq other = (CustomerSearchReq) o;
        if (!other.canEqual(this)) return false;
        // super.equals receives the original argument, so the parent's own checks settle the
        // inherited fields before query and pageDto are looked at.
        if (!super.equals(o)) return false;
        final java.lang.Object this$query = this.getQuery();
        final java.lang.Object other$query = other.getQuery();
        if (this$query == null ? other$query != null : !this$query.equals(other$query)) return false;
        final java.lang.Object this$pageDto = this.getPageDto();
        final java.lang.Object other$pageDto = other.getPageDto();
        if (this$pageDto == null ? other$pageDto != null : !this$pageDto.equals(other$pageDto)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CustomerSearchReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the parent's hash instead of 1 keeps hashCode consistent with an equals
        // that also consults the parent.
        int result = super.hashCode();
        final java.lang.Object $query = this.getQuery();
        result = result * PRIME + ($query == null ? 43 : $query.hashCode());
        final java.lang.Object $pageDto = this.getPageDto();
        result = result * PRIME + ($pageDto == null ? 43 : $pageDto.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CustomerSearchReq(super=" + super.toString() + ", query=" + this.getQuery() + ", pageDto=" + this.getPageDto() + ")";
    }
}
