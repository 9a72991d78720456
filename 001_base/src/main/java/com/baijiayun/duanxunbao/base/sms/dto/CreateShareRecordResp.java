/*
 * Returns the created share record's number and id, its share URL and the id of its acquisition
 * link.
 */
package com.baijiayun.duanxunbao.base.sms.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreateShareRecordResp implements Serializable {
    /**分享记录编号*/
    private String shareRecordNum;
    /**分享记录ID*/
    private Long shareRecordId;
    /**分享链接*/
    private String url;
    /**获客链接ID*/
    private Long linkId;
}
