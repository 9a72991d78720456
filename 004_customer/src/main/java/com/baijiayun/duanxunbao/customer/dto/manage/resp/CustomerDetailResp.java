/*
 * Serializable detail response with no fields; toString prints the class name and empty
 * parentheses.
 */
package com.baijiayun.duanxunbao.customer.dto.manage.resp;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerDetailResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
