/*
 * Carries one selectable option of a customer field, a display position plus an option label, with
 * Lombok generating accessors, both constructors and a builder.
 */
package com.baijiayun.duanxunbao.customer.dto.fields;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 字段选项可能的值
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("线索字段选项信息")
@Builder
public class CustomerFieldOptionDto {

    /**
     * Primitive int, so an unset position defaults to 0 rather than null.
     */
    @ApiModelProperty("显示顺序")
    private int seq;

    @ApiModelProperty("选项名")
    private String name;
}
