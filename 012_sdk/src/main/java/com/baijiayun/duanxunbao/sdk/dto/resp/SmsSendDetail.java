/*
 * Serializable Lombok response type that currently declares no fields.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmsSendDetail implements Serializable {
    private static final long serialVersionUID = 1L;
}
