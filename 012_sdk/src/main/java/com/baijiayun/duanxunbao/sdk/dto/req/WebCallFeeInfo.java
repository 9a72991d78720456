/*
 * Fee and count figures for web calling. On write, @JsonProperty gives each field a snake_case
 * JSON key; on read, @JsonAlias also accepts the camelCase name.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Every field is a boxed Integer, so a key absent from the input stays null rather than becoming
 * 0.
 */
@Data
public class WebCallFeeInfo implements Serializable {
    /**
     * 虚拟号码开通费用
     */
    @JsonProperty("number_fee")
    @JsonAlias("numberFee")
    private Integer numberFee;

    /**
     * 通话时长费用
     */
    @JsonProperty("airtime_fee")
    @JsonAlias("airtimeFee")
    private Integer airtimeFee;

    /**
     * 虚拟号码个数
     */
    @JsonProperty("number_count")
    @JsonAlias("numberCount")
    private Integer numberCount;

    /**
     * 并发费用
     */
    @JsonProperty("concurrency_fee")
    @JsonAlias("concurrencyFee")
    private Integer concurrencyFee;

    /**
     * 虚拟号码并发数
     */
    @JsonProperty("concurrency_count")
    @JsonAlias("concurrencyCount")
    private Integer concurrencyCount;
}
