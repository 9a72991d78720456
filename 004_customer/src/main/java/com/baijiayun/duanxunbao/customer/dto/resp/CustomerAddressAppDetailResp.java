/*
 * Serializable address detail response; no instance fields, so any two instances are equal.
 */
package com.baijiayun.duanxunbao.customer.dto.resp;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerAddressAppDetailResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
