/*
 * Serializable pair of a Long id and a display name, with Lombok accessors.
 */
package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * ID与名称
 */
@Data
public class IdAndNameDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;
}
