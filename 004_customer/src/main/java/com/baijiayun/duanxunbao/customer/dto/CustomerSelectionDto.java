/*
 * Carries a customer selection on top of the inherited business and user identifiers: either
 * everything matching a query string, or an explicit list of customer numbers.
 */
package com.baijiayun.duanxunbao.customer.dto;

import com.baijiayun.duanxunbao.common.dto.BizIdAndUserIdReq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@ApiModel("选择客户参数")
@EqualsAndHashCode(callSuper = true)
@Data
public class CustomerSelectionDto extends BizIdAndUserIdReq {

    /**
     * Chooses which of the two modes applies; nothing in this class checks that the field that
     * mode needs is filled.
     */
    @ApiModelProperty(value = "是否全选", example = "0")
    private Integer isSelectAll;

    @ApiModelProperty(value = "查询参数", notes = "当isSelectAll为1时，该参数必填")
    private String selectParams;

    @ApiModelProperty(value = "客户编号", notes = "当isSelectAll为0时，该参数必填")
    private List<String> ids;
}
