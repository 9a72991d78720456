/*
 * Describes one SKU line of an order as Jackson binds it from snake_case JSON, with Lombok
 * generating its accessors and equality.
 */
package com.baijiayun.duanxunbao.customer.dto.canal.nested;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class OrderSkuDto implements Serializable {
    @JsonProperty("sku_id")
    private String skuId;
    @JsonProperty("sku_name")
    private String skuName;
    /**
     * Boxed, so a missing key leaves null.
     */
    @JsonProperty("sku_count")
    private Integer skuCount;
    @JsonProperty("origin_price")
    private Long originPrice;
    @JsonProperty("thumb_img")
    private String thumbImg;
    @JsonProperty("sku_detail")
    private String skuDetail;
}
