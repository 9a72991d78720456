/*
 * Adds only a product type to the base fields; equality includes inherited partner ID and token.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountProductOpenReq extends AccountBaseReq {

    /**
     * 产品类型
     */
    private Integer productType;
}
