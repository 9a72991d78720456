/*
 * Request to update the materials bound to a business record; unlike the add request it has no
 * material list or corpId.
 */
package com.baijiayun.duanxunbao.material.dal.dto.req;

import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.Objects;

import lombok.Data;

/**
 * <p>
 * title:ModMaterialReqDto
 * </p>
 */
@Data
public class ModMaterialReqDto {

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

    private Date startTime;

    private Date endTime;

    /**
     * Same four checks, in the same order, as the add request; the start and end times may be
     * null.
     */
    public void validate(){
        Preconditions.checkArgument(Objects.nonNull(bizId),"bizId is null");
        Preconditions.checkArgument(Objects.nonNull(userId),"userId is null");
        Preconditions.checkArgument(Objects.nonNull(fkId),"业务id不能为空");
        Preconditions.checkArgument(Objects.nonNull(fkType),"业务类型不能为空");
    }
}
