/*
 * Serializable request for a template-based notice: templateCode picks the template and
 * templateParam maps names to values for it. Unlike NoticeMsgReq, it has no validation.
 */
package com.baijiayun.duanxunbao.base.notice.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;

@Data
public class NoticeTemplateMsgReq implements Serializable {

    private static final long serialVersionUID = -8082924138123773340L;

    private Long bizId;
    private Long fromUser;
    private Long toUser;
    private String templateCode;
    private Map<String, String> templateParam;
    private Integer fkType;
    private String fkId;
    private Date sendTime;
    private Integer sendType;

}
