/*
 * Serializable edit request without instance fields, so Lombok generates no accessors.
 */
package com.baijiayun.duanxunbao.customer.dto.manage.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerEditReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
