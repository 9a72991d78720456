/*
 * Holds the query for takeover results of a departed member's customers, using handover and
 * takeover user ids plus a paging cursor; Lombok's callSuper settings fold the inherited token
 * fields into equality and toString.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 获取离职继承后的客户接替结果列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetTransferResultOfDimissionReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 是	原添加成员的userid
     */
    private String handoverUserId;
    /**
     * 是	接受添加成员的userid
     */
    private String takeoverUserId;
    /**
     * 否	分页查询，游标，默认为空
     */
    private String cursor;
}
