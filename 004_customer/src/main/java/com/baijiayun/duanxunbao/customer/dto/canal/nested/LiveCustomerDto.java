/*
 * Holds one customer's per-live-session record as Jackson reads it from snake_case JSON, with
 * Lombok's @Data generating accessors, equals, hashCode and toString. It carries identifiers,
 * attendance durations and times, status flags and per-event counters, and is Serializable so it
 * can be passed or stored as a Java object.
 */
package com.baijiayun.duanxunbao.customer.dto.canal.nested;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class LiveCustomerDto implements Serializable {
    private Long id;
    @JsonProperty("live_id")
    private Long liveId;
    @JsonProperty("biz_id")
    private Long bizId;
    @JsonProperty("room_id")
    private String roomId;
    @JsonProperty("customer_num")
    private String customerNum;
    @JsonProperty("total_duration")
    private Integer totalDuration;
    @JsonProperty("max_duration")
    private Integer maxDuration;
    /**
     * Parsed from text laid out as year-month-day hour:minute:second and read in GMT+8, not the
     * JVM default zone; any other layout fails deserialization.
     */
    @JsonProperty("arrival_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date arrivalTime;
    @JsonProperty("join_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date joinTime;
    @JsonProperty("quit_time")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date quitTime;
    @JsonProperty("is_black")
    private Integer isBlack;
    @JsonProperty("is_book")
    private Integer isBook;
    @JsonProperty("join_count")
    private Integer joinCount;
    @JsonProperty("quit_count")
    private Integer quitCount;
    @JsonProperty("is_online")
    private Integer isOnline;
    @JsonProperty("get_coupon_count")
    private Integer getCouponCount;
    @JsonProperty("click_goods_count")
    private Integer clickGoodsCount;
    @JsonProperty("talk_count")
    private Integer talkCount;
    @JsonProperty("hit_keyword_count")
    private Integer hitKeywordCount;
    @JsonProperty("pay_order_count")
    private Integer payOrderCount;
    @JsonProperty("pay_cancel_count")
    private Integer payCancelCount;
    @JsonProperty("pay_timeout_count")
    private Integer payTimeoutCount;
}
