/*
 * Serializable Lombok @Data request type declaring no fields.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class SmsNoticeSendReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
