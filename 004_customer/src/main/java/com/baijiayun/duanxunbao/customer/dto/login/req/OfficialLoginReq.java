/*
 * Serializable request with no instance fields; Lombok @Data supplies equals, hashCode and
 * toString.
 */
package com.baijiayun.duanxunbao.customer.dto.login.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class OfficialLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
