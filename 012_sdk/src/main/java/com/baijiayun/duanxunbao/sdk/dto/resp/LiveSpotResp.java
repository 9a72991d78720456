/*
 * Response object for one live-room item; @JsonProperty maps snake_case JSON keys onto camelCase
 * fields, and Lombok @Data supplies accessors, equals and hashCode.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class LiveSpotResp implements Serializable {
    private String id;
    @JsonProperty(value = "room_id")
    private String roomId;
    private String fid;
    /**
     * Dates are read and written as "yyyy-MM-dd HH:mm:ss" in GMT+8, not in the JVM's default zone.
     */
    @JsonProperty(value = "create_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    @JsonProperty(value = "partner_id")
    private String partnerId;
    @JsonProperty(value = "video_duration")
    private Integer videoDuration;
    private String name;
    private Integer type;
    @JsonProperty(value = "is_invisible")
    private Integer isInvisible;
    @JsonProperty(value = "preface_url")
    private String prefaceUrl;
    @JsonProperty(value = "video_length")
    private Integer videoLength;
    private String cdnUrl;
    @JsonProperty(value = "file_state")
    private Integer fileState;
}
