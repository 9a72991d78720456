/*
 * Room ID and title pair with Lombok accessors, equals and toString.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import lombok.Data;

import java.io.Serializable;

/**
 * 直播间信息
 */
@Data
public class LiveInfoResp implements Serializable {

    private Long roomId;

    private String title;
}
