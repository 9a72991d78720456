/*
 * Request for removing materials of one business record, identified by bizId, userId, fkId and
 * fkType, together with the list of materials concerned.
 */
package com.baijiayun.duanxunbao.material.dal.dto.req;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * <p>
 * title:DelMaterialReqDto
 * </p>
 */
@Data
public class DelMaterialReqDto {

    private Long bizId;

    private Long userId;

    /**
     * 业务id
     */
    private Long fkId;

    /**
     * 业务类型
     */
    private Integer fkType;

    private List<MaterialReqDto> materialReqDtoList;

    /**
     * Throws Guava's IllegalArgumentException on the first null id, checked in declared order; the
     * material list is not checked, so it may be null or empty.
     */
    public void validate(){
        Preconditions.checkArgument(Objects.nonNull(bizId),"bizId is null");
        Preconditions.checkArgument(Objects.nonNull(userId),"userId is null");
        Preconditions.checkArgument(Objects.nonNull(fkId),"业务id不能为空");
        Preconditions.checkArgument(Objects.nonNull(fkType),"业务类型不能为空");
    }

}
