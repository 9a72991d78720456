/*
 * Carries three values from a JSON response, each bound to a snake_case key by @JsonProperty, with
 * Lombok generating the accessors.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class AccountInfoResp implements Serializable {
    @JsonProperty("partner_id")
    private String partnerId;
    @JsonProperty("product_type")
    private String productType;
    @JsonProperty("enable_use_playback_chat")
    private Integer enableUsePlaybackChat;
}
