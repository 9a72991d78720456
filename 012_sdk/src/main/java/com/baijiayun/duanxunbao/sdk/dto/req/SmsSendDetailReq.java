/*
 * Serializable paging request for the details of one SMS send, identified by its send id.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class SmsSendDetailReq implements Serializable {

    /**
     * 短信发送id
     */
    private String sendId;

    /**
     * 页码
     */
    private int page;

    /**
     * 每页条数
     */
    private int pageSize;
}
