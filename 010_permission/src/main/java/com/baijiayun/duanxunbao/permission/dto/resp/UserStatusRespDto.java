/*
 * Serializable response that reports whether a user is disabled; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.baijiayun.duanxunbao.permission.dto.resp;

import lombok.Data;

import java.io.Serializable;

@Data
public class UserStatusRespDto implements Serializable {
    private static final long serialVersionUID = -3543960608579545584L;

    /**
     * 是否已被禁用
     */
    private boolean disabled;
}
