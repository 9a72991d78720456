package com.baijiayun.duanxunbao.customer.dto.follow.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 跟进记录消息实体
 *
 */
@Data
public class FollowRecordMsg implements Serializable {


    /**
     * 业务id
     */
    private Long bizId;

    /**
     * 跟进请求列表
     */
    private List<FollowReq> followReqList;

    /**
     * 消息类型
     */
    private Integer followRecordMsgType;

}
