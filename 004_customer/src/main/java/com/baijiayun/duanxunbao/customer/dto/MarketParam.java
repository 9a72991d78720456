package com.baijiayun.duanxunbao.customer.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 营销属性参数
 */
@EqualsAndHashCode
@ToString
public class MarketParam implements Serializable {

    /**
     * 邀请人的用户id
     */
    @Getter
    @Setter
    private Long inviteUserId;

    /**
     * 邀请人的客户id
     */
    @Getter
    @Setter
    private Long inviteCustomerId;

    /**
     * 渠道id
     */
    @Getter
    @Setter
    private Long channelId;


    /**
     * 企业微信userid
     */
    @Getter
    @Setter
    private String weworkUserId;

    // 客户号
    @Getter
    @Setter
    private String customerNum;

}
