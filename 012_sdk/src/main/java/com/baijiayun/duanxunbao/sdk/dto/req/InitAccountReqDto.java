/*
 * Request carrying a partner ID, a token and the callback addresses to register for an account.
 * Lombok @Data supplies accessors, equals, hashCode and toString. No Jackson annotations are used,
 * so JSON keys match the field names as written.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

/**
 * Description: 商户入参
 */
@Data
public class InitAccountReqDto {

    /**
     * 合作商的ID
     */
    private String partnerId;

    private String token;

    private String userEventCallbackUrl;

    /**
     * 大班打赏礼物消息接收地址
     */
    private String liveAwardCallbackUrl;

    /**
     * 大班的聊天关键字接收地址
     */
    private String liveChatKeyworkCallbackUrl;

    /**
     * 大班的直播间状态信息接收地址
     */
    private String liveRoomCallbackUrl;

    private String chatMessageCallbackUrl;

    private String liveOperatorCallbackUrl;

    /**
     * 信令数据接口的接收地址
     */
    private String liveSignalCallBackUrl;

    /**
     * 转码回调地址
     */
    private String liveTranscodeCallbackUrl;
}
