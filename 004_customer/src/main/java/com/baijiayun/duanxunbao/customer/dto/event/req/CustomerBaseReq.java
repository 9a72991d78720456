/*
 * Serializable Lombok bean carrying the customer-identifying fields shared by event requests; the
 * fields are protected so subclasses such as CustomerEventReq can use them directly.
 */
package com.baijiayun.duanxunbao.customer.dto.event.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CustomerBaseReq implements Serializable {

    /** 用户ID */
    protected Long bizId;

    /** 用户UUID；  传入customerNum的忽略传此参数 */
    protected String source;

    /** 企业用户UserId */
    protected Long userId;

    /**  业务员编号，多个使用逗号分隔， 不传则为该企业下所有业务员  */
    protected String weworkUserNum;

    /**  js-sdk 客户标识 openId */
    protected String customerNum;

    /**  批量客户 */
    protected List<String> customerNums;
}
