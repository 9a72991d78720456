/*
 * Serializable Lombok data class that declares only its serialVersionUID.
 */
package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class StrIdDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
