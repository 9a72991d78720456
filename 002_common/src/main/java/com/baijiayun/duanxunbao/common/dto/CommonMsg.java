/*
 * Generic serializable message that pairs a request id and a type with a payload carried as a
 * plain string.
 */
package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 通用消息
 */
@Data
public class CommonMsg implements Serializable {
    private static final long serialVersionUID = 1L;

    private String requestId;

    private String type;

    private String data;
}
