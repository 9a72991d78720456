/*
 * Value object pairing a business id with a business type; collections of these are passed to the
 * material list query as the lookup keys.
 */
package com.baijiayun.duanxunbao.material.dal.dto;

import lombok.Data;

/**
 * <p>
 * title:QueryMaterialParam
 * </p>
 */
@Data
public class QueryMaterialParam {

    private Long fkId;

    private Integer fkType;

    /**
     * Sets both fields directly, so null arguments are stored as given.
     */
    public static QueryMaterialParam build(Long fkId, Integer fkType) {
        QueryMaterialParam param = new QueryMaterialParam();
        param.fkId = fkId;
        param.fkType = fkType;
        return param;
    }

}
