/*
 * Holds filter values and an offset-and-size page window for a pay configuration list query, with
 * no validation of its own; Lombok builds the accessors, and equals and hashCode ignore fields
 * inherited from PayConfigBaseReq.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PayConfigListReq extends PayConfigBaseReq implements Serializable{

    /**
     * 商户标识
     */
    private String mchId;

    /**
     * 支付方式类型
     * {@link com.baijiayun.duanxunbao.pay.model.enums.PayChannelType}
     */
    private Integer payChannelType;

    /**
     * 支付服务商商户证书或商户号
     */
    private String mchAppId;

    /**
     * 是否可用
     */
    private Integer enable;

    /**
     * 开始位置
     */
    private Integer start;

    /**
     * 每页大小
     */
    private Integer pageSize;

    /**
     * 分组标识
     */
    private String groupKey;
}
