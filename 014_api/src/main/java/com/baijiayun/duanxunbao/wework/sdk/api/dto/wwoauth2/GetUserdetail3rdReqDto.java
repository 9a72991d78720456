/*
 * Parameters for fetching user details in a third-party suite context: an auth type, a suite id
 * and a user ticket. It extends no CorpTokenDto base.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class GetUserdetail3rdReqDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String authType;

    /**
     * 第三方应用的suiteid
     */
    private String suiteId;

    /**
     * 通过获取访问用户身份接口获取的user_ticke
     */
    private String userTicket;
}
