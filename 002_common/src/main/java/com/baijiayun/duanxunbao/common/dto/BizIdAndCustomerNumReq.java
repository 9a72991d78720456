package com.baijiayun.duanxunbao.common.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * App端基础请求参数
 */
@Data
@ApiModel(description = "app学员端基础请求参数")
public class BizIdAndCustomerNumReq implements Serializable {

    /**
     * 商户ID
     */
    @JsonProperty(value = "biz_id")
    @ApiModelProperty(notes = "商户ID", required = true, example = "1", hidden = true)
    private Long bizId;

    /**
     * 学员编码
     */
    @JsonProperty(value = "customer_num")
    @ApiModelProperty(notes = "学员编码", example = "srw23qqw", hidden = true)
    private String customerNum;
}
