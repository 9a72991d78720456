/*
 * Carries partner credentials and a private domain as a serializable Lombok data object.
 */
package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaijiacloudBaseReqDto implements Serializable {
    private String partnerId;
    private String partnerKey;
    private String privateDomain;
}
