/*
 * Holds three String values from a generated-contract response, each mapped from a snake_case JSON
 * key, with Lombok @Data supplying accessors.
 */
package com.baijiayun.duanxunbao.sdk.dto.resp;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ContractGenerateResp implements Serializable {
    @JsonProperty("contract_id")
    private String contractId;
    @JsonProperty("viewpdf_url")
    private String viewPdf;
    @JsonProperty("download_url")
    private String downloadUrl;
}
