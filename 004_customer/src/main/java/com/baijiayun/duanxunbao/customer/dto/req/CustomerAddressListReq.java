/*
 * Carries a filtered, paged query for customer delivery addresses: a list of customer codes, a
 * free-text keyword and paging, on top of the business and user IDs from BizIdAndUserIdReq. None
 * of the three fields is checked here, so each may be null. equals and hashCode include the
 * parent's result, while toString shows only the three local fields.
 */
package com.baijiayun.duanxunbao.customer.dto.req;

import com.baijiayun.duanxunbao.common.dto.BizIdAndUserIdReq;
import com.baijiayun.duanxunbao.common.dto.PageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "客户收货地址列表")
public class CustomerAddressListReq extends BizIdAndUserIdReq {

    /**
     * Customer codes to filter on. equals compares the list in order, so the same codes in a
     * different order make two requests unequal.
     */
    @ApiModelProperty(notes = "客户编码")
    private List<String> customerNums;
    /**
     * Per its annotation, this holds province, city or district names. It is stored exactly as
     * set, with no trimming.
     */
    @ApiModelProperty(notes = "省市区名称")
    private String keywords;
    @ApiModelProperty(notes = "分页查询参数")
    private PageDto pageDto;

    public List<String> getCustomerNums() {
        return customerNums;
    }

    public String getKeywords() {
        return keywords;
    }

    public PageDto getPageDto() {
        return pageDto;
    }

    public void setCustomerNums(final List<String> customerNums) {
        this.customerNums = customerNums;
    }

    public void setKeywords(final String keywords) {
        this.keywords = keywords;
    }

    public void setPageDto(final PageDto pageDto) {
        this.pageDto = pageDto;
    }

    @Override
    public String toString() {
        return "CustomerAddressListReq(customerNums=" + getCustomerNums() + ", keywords=" + getKeywords() + ", pageDto=" + getPageDto() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CustomerAddressListReq)) {
            return false;
        }
        CustomerAddressListReq other = (CustomerAddressListReq) o;
        // The other object's canEqual is consulted, so a subclass that narrows canEqual cannot
        // compare equal from one side only.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Object this$customerNums = getCustomerNums();
        Object other$customerNums = other.getCustomerNums();
        // Null-safe comparison: both null counts as equal, one null as unequal, and otherwise the
        // value's own equals decides.
        if (this$customerNums == null ? other$customerNums != null : !this$customerNums.equals(other$customerNums)) {
            return false;
        }
        Object this$keywords = getKeywords();
        Object other$keywords = other.getKeywords();
        if (this$keywords == null ? other$keywords != null : !this$keywords.equals(other$keywords)) {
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
        return other instanceof CustomerAddressListReq;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Each local field folds in as result*59 plus its hash, or 43 when null. With a super hash
        // of h and all three fields null, the result is ((h*59+43)*59+43)*59+43.
        int result = super.hashCode();
        Object $customerNums = getCustomerNums();
        result = result * PRIME + ($customerNums == null ? 43 : $customerNums.hashCode());
        Object $keywords = getKeywords();
        result = result * PRIME + ($keywords == null ? 43 : $keywords.hashCode());
        Object $pageDto = getPageDto();
        result = result * PRIME + ($pageDto == null ? 43 : $pageDto.hashCode());
        return result;
    }
}
