/*
 * Serializable Lombok request holding an exten and an Integer signInType.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class CallSigninOutDto implements Serializable {
    private String exten;
    private Integer signInType;
}
