/*
 * Response grouping the materials found for one business id and type; build fills all three fields
 * through the Lombok setters in one call.
 */
package com.baijiayun.duanxunbao.material.dal.dto.req;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * title:MaterialListRespDto
 * </p>
 */
@Data
public class MaterialListRespDto {

    /**
     * 业务id
     */
    private Long fkId;

    /**
     * 业务类型
     */
    private Integer fkType;

    /**
     * Holds MaterialRespDto items despite its name; the list reference is stored as passed, so a
     * null list stays null.
     */
    private List<MaterialRespDto> materialReqDtoList;

    public static MaterialListRespDto build(Long fkId, Integer fkType, List<MaterialRespDto> materialReqDtoList) {
        MaterialListRespDto respDto = new MaterialListRespDto();
        respDto.setFkId(fkId);
        respDto.setFkType(fkType);
        respDto.setMaterialReqDtoList(materialReqDtoList);
        return respDto;
    }


}
