/*
 * Enumerates the numeric command codes carried by WebSocket messages, each paired with a Chinese
 * description: codes 1 to 6 cover sign-in, subscription and heartbeat, and 10 to 16 cover pushed
 * message kinds.
 */
package com.baijiayun.duanxunbao.common.enums;

public enum WebSocketCmd {
    SIGN_IN_REQUEST(1, "登录请求"),
    SIGN_IN_RESPONSE(2, "登录响应"),
    SUBSCRIBE_REQUEST(3, "订阅微信消息请求"),
    SUBSCRIBE_RESPONSE(4, "订阅微信消息响应"),
    PING(5, "心跳消息"),
    PONG(6, "心跳回执"),

    WEWORK_MESSAGE(10, "企业微信消息"),
    FILE_DETAIL_MESSAGE(11, "文件详情消息"),
    ACK_MESSAGE(12, "回调消息"),
    WEWORK_ONLINE_STATUS(13, "营销宝上下线消息"),
    NOTICE_MSG(14, "系统通知消息"),
    LIVE_CHAT_MSG(15, "直播间聊天消息"),
    LIVE_BIG_SCREEN_STAT_MSG(16, "直播大屏统计消息"),
    ;

    /**
     * 操作命令
     */
    private final int cmd;
    /**
     * 描述
     */
    private final String desc;

    WebSocketCmd(int cmd, String desc) {
        this.cmd = cmd;
        this.desc = desc;
    }

    /**
     * Returns the code sent on the wire; codes 7 to 9 are unassigned, and nothing here checks that
     * a new code stays unique.
     */
    public int getCmd() {
        return cmd;
    }

    public String getDesc() {
        return desc;
    }
}
