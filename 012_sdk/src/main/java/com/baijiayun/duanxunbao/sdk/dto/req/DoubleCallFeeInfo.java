/*
 * Serializable holder of nested package and exten info plus integer fee and count fields, mapped
 * to JSON by Jackson. Each field is written under its snake_case name and read from either that
 * name or its camelCase alias, so both spellings fill the same object.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class DoubleCallFeeInfo implements Serializable {
    @com.fasterxml.jackson.annotation.JsonProperty("package_info")
    @com.fasterxml.jackson.annotation.JsonAlias("callPackageFeeInfo")
    private CallPackageFeeInfo  callPackageFeeInfo;
    @com.fasterxml.jackson.annotation.JsonProperty("exten_info")
    @com.fasterxml.jackson.annotation.JsonAlias("callExtenInfo")
    private CallExtenInfo callExtenInfo;
    /**
     * Integer wrappers rather than int, so a field absent from the JSON stays null instead of
     * becoming 0.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("exten_fee")
    @com.fasterxml.jackson.annotation.JsonAlias("extenFee")
    private Integer extenFee;
    @com.fasterxml.jackson.annotation.JsonProperty("airtime_fee")
    @com.fasterxml.jackson.annotation.JsonAlias("airtimeFee")
    private Integer airtimeFee;
    @com.fasterxml.jackson.annotation.JsonProperty("number_fee")
    @com.fasterxml.jackson.annotation.JsonAlias("numberFee")
    private Integer numberFee;
    @com.fasterxml.jackson.annotation.JsonProperty("number_count")
    @com.fasterxml.jackson.annotation.JsonAlias("numberCount")
    private Integer numberCount;

}
