/*
 * Serializable contact holder without instance fields; @Data adds equals, hashCode and toString.
 */
package com.baijiayun.duanxunbao.customer.dto.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class WeworkContactInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
