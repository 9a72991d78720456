/*
 * Serializable certificate check request with no fields; Lombok adds equals and toString.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class CertValidReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
