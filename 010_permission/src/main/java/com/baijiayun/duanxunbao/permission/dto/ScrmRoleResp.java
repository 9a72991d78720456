/*
 * Empty serializable Lombok @Data type; it only declares a serial version.
 */
package com.baijiayun.duanxunbao.permission.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ScrmRoleResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
