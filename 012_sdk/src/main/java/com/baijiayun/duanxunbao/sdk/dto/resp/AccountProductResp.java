/*
 * Lombok data holder for a list of Integer product types and a Boolean open flag.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import lombok.Data;

import java.util.List;

@Data
public class AccountProductResp {
    /**
     * 产品类型
     */
    private List<Integer> product;
    /**
     * 产品是否开通
     */
    private Boolean isOpen;
}
