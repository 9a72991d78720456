/*
 * Carries a corp id and a WeWork user's id and num as three strings.
 */
package com.baijiayun.duanxunbao.permission.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SidebarUserInfoDto implements Serializable {
    private String corpId;
    private String weworkUserId;
    private String weworkUserNum;
}
