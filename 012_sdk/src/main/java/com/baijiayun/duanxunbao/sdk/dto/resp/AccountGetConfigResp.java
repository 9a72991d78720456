/*
 * Holds one Integer flag read from a JSON response; Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class AccountGetConfigResp implements Serializable {

    @JsonProperty("enable_live_room_send_chat_virtual_chat")
    private Integer enableLiveRoomSendChatVirtualChat;
}
