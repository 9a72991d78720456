/*
 * Create or edit request for a merchant with name, type, expiry date, opened count and operator;
 * validate both checks the required fields and fills defaults, so it must run before those values
 * are read.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.google.common.base.Preconditions;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 商户管理 - 新增/编辑
 *
 */
@Data
public class BizReqDto {
    /**
     * 商户名称
     */
    @ApiModelProperty(notes = "商户名称", required = true)
    private String name;

    /**
     * 类型 1：正式 2：试用
     */
    @ApiModelProperty(notes = "类型 1：正式 2：试用", required = true)
    private Integer type;

    /**
     * 过期时间
     */
    @ApiModelProperty(notes = "过期时间", required = true)
    private Date expireDate;

    /**
     * 开通数量
     */
    @ApiModelProperty(notes = "开通数量")
    private Integer numCount;

    private Long operatorId;

    public void validate(){
        // isNotEmpty lets a name of only spaces pass, unlike the blank check used for the add
        // request.
        Preconditions.checkArgument( StringUtils.isNotEmpty(this.name), "商户名称为空");
        Preconditions.checkArgument(Objects.nonNull(this.type), "类型不能为空");
        Preconditions.checkArgument(Objects.nonNull(this.expireDate), "过期时间不能为空");
        // A missing count becomes zero, so a null numCount reads 0 after validate.
        if (Objects.isNull(numCount)){
            this.numCount = NumberUtils.INTEGER_ZERO;
        }
        // A missing operator becomes -1, while a set operator id is kept unchanged.
        this.operatorId = Optional.ofNullable(this.operatorId).orElse(-1L);
    }

}
