/*
 * Holds the mock-video fields of one JSON response, each bound to a snake_case key by
 * @JsonProperty; Lombok @Data generates accessors, equals and hashCode.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class LiveMockResp implements Serializable {
    @JsonProperty("mock_video_unique")
    private Integer mockVideoUnique;
    @JsonProperty("video_unique")
    private Integer videoUnique;
    @JsonProperty("mock_video_name")
    private String mockVideoName;
    /**
     * The length is typed String, so any numeric use needs parsing by the caller.
     */
    @JsonProperty("mock_video_length")
    private String mockVideoLength;
    @JsonProperty("mock_live_record")
    private Integer mockLiveRecord;
    @JsonProperty("mock_live_play_times")
    private Integer mockLivePlayTimes;
    @JsonProperty("mock_video_type")
    private String mockVideoType;
}
