/*
 * Serializable bind request with no instance fields; serialVersionUID fixes its stream version.
 */
package com.baijiayun.duanxunbao.customer.dto.operate.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerBindReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
