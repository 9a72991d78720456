/*
 * Serializable response carrying one customer's profile, combining identifiers, channel-specific
 * open ids, nicknames and avatars with registration details.
 */
package com.baijiayun.duanxunbao.customer.dto.resp;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class CustomerInfoResp implements Serializable {

    private Long id;
    private String num;
    private Long bizId;
    private String mainNum;
    /**
     * Holds several customer numbers beside the single mainNum; nothing in this class enforces how
     * they relate.
     */
    private List<String> customerNums;
    private String name;
    private String avatar;
    private String remark;
    private String unionId;
    private String mobile;
    private String officialOpenId;
    private String xcxOpenId;
    private String contactId;
    private String xcxNickname;
    private String xcxAvatar;
    private String weworkName;
    private String weworkAvatar;
    private String weworkMobie;
    private String officialNickname;
    private String officialHeadimgurl;
    private Long leadsAllocUserId;
    /**
     * A mutable Date that Lombok's accessors pass through by reference.
     */
    private Date registerTime;
    private Integer registerType;
}
