/*
 * Adds a config key and product type to the base fields; equals and hashCode include inherited
 * ones.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountGetConfigReq extends AccountBaseReq {

    private String key;

    /**
     * 产品类型
     */
    private Integer productType;
}
