/*
 * Serializable address info response with no fields; toString shows only its class name.
 */
package com.baijiayun.duanxunbao.customer.dto.resp;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerAddressInfoResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
