/*
 * Carries paging input for listing customer delivery addresses on the app side, with caller
 * context inherited from AppBaseReq. Only pageDto is declared here. equals and hashCode still
 * combine the inherited state through super, while toString prints pageDto alone.
 */
package com.baijiayun.duanxunbao.customer.dto.req;

import com.baijiayun.duanxunbao.common.dto.AppBaseReq;
import com.baijiayun.duanxunbao.common.dto.PageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "客户收货地址列表")
public class CustomerAddressAppListReq extends AppBaseReq {

    /**
     * If pageDto is null, equals treats it as matching only another null pageDto, and hashCode
     * adds 43 for it.
     */
    @ApiModelProperty(notes = "分页查询参数")
    private PageDto pageDto;

    public PageDto getPageDto() {
        return pageDto;
    }

    public void setPageDto(final PageDto pageDto) {
        this.pageDto = pageDto;
    }

    @Override
    public String toString() {
        // The inherited fields are left out here, so two requests that print alike may still be
        // unequal.
        return "CustomerAddressAppListReq(pageDto=" + getPageDto() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CustomerAddressAppListReq)) {
            return false;
        }
        CustomerAddressAppListReq other = (CustomerAddressAppListReq) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Object this$pageDto = getPageDto();
        Object other$pageDto = other.getPageDto();
        if (this$pageDto == null ? other$pageDto != null : !this$pageDto.equals(other$pageDto)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CustomerAddressAppListReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        Object $pageDto = getPageDto();
        result = result * PRIME + ($pageDto == null ? 43 : $pageDto.hashCode());
        return result;
    }
}
