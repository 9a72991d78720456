/*
 * Describes one customer field for API responses: its label, mapped field name, required flag,
 * value type, config category, display position and its list of options.
 */
package com.baijiayun.duanxunbao.customer.dto.fields.resp;

import com.baijiayun.duanxunbao.customer.dto.fields.CustomerFieldOptionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 简单字段模型
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("简单字段模型")
@Builder
public class CustomerFieldBaseDto {

    @ApiModelProperty("名称：0=false,1=true")
    private String name;

    @ApiModelProperty("对应字段名：0=false,1=true")
    private String fieldName;

    /**
     * Kept as an int flag of 0 or 1 rather than a boolean, as the annotation states.
     */
    @ApiModelProperty("是否必填：0=false,1=true")
    private int isRequired;

    /**
     * Numeric type code; for example 4 means single-choice text and 5 multi-choice text.
     */
    @ApiModelProperty("字段类型：0=字符串,1=整数型，2=浮点型，3=日期，4=单选文本，5=多选文本")
    private int type;

    @ApiModelProperty("字段类型：0基础信息；1，业务字段")
    private int configType;

    @ApiModelProperty("显示顺序")
    private int seq;

    /**
     * Each entry carries its own seq and name.
     */
    @ApiModelProperty("字段选项")
    private List<CustomerFieldOptionDto> details;

}
