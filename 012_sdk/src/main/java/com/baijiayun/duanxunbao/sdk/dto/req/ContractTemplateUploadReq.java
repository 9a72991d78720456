/*
 * Serializable Lombok request type that currently declares no fields.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractTemplateUploadReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
