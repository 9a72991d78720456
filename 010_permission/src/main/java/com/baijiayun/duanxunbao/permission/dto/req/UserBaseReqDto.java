/*
 * Serializable Lombok @Data request type declaring no fields of its own.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserBaseReqDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
