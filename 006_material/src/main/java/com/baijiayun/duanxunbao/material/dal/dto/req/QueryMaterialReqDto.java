/*
 * Request naming one business record, by id and type, whose materials are to be queried.
 */
package com.baijiayun.duanxunbao.material.dal.dto.req;

import com.google.common.base.Preconditions;

import java.util.Objects;

import lombok.Data;

/**
 * <p>
 * title:QueryMaterialReqDto
 * </p>
 */
@Data
public class QueryMaterialReqDto {

    /**
     * 业务id
     */
    private Long fkId;

    /**
     * 业务类型
     */
    private Integer fkType;


    /**
     * Throws IllegalArgumentException if either key is null, checking fkId first, so call it
     * before the keys are used.
     */
    public void validate(){
        Preconditions.checkArgument(Objects.nonNull(fkId),"业务id不能为空");
        Preconditions.checkArgument(Objects.nonNull(fkType),"业务类型不能为空");

    }

}
