/*
 * Holds a partner's account settings, including keyword and user-event callback URLs and enable
 * switches, all as plain strings; Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

@Data
public class AccountConfigDto {

    private String partnerId;
    private String token;
    private String keywordCallBackUrl;
    private String enableLiveKeyword;
    private String enableUserEvent;
    private String userEventCallBackUrl;
    private String enableLiveSellPc;
    private String enableUserLuckyBug;
}
