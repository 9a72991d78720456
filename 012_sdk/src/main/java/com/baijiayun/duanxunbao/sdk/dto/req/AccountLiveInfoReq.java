/*
 * Adds a room ID to the base fields; equality also compares inherited partner ID and token.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountLiveInfoReq extends AccountBaseReq {

    /**
     * 直播间ID
     */
    private Long roomId;
}
