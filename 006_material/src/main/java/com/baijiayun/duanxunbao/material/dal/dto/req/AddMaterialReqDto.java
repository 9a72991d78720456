/*
 * Request to attach one or more materials to a business record named by fkId and fkType, with an
 * optional validity window; validate checks the required fields in order and throws
 * IllegalArgumentException naming the first one missing.
 */
package com.baijiayun.duanxunbao.material.dal.dto.req;

import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import lombok.Data;

import org.apache.commons.collections4.CollectionUtils;

/**
 * <p>
 * title:AddMaterialReqDto
 * </p>
 */
@Data
public class AddMaterialReqDto {

    private Long bizId;

    private String corpId;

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

    private List<MaterialReqDto> materialReqDtoList;

    public void validate(){
        Preconditions.checkArgument(Objects.nonNull(bizId),"bizId is null");
        Preconditions.checkArgument(Objects.nonNull(userId),"userId is null");
        Preconditions.checkArgument(Objects.nonNull(fkId),"业务id不能为空");
        Preconditions.checkArgument(Objects.nonNull(fkType),"业务类型不能为空");
        // An empty list fails as well as a null one.
        Preconditions.checkArgument(CollectionUtils.isNotEmpty(materialReqDtoList),"素材不能为空");
    }
}
