/*
 * Three plain strings with Lombok accessors; nothing here checks they are set or well formed.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 绑定商户账号入参
 */
@Data
public class AccountBindReq implements Serializable {

    private String corpId;

    private String corpName;

    private String phone;
}
