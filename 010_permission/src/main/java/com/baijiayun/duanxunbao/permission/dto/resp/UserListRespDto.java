/*
 * Serializable Lombok response class that currently declares no fields.
 */
package com.baijiayun.duanxunbao.permission.dto.resp;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserListRespDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
