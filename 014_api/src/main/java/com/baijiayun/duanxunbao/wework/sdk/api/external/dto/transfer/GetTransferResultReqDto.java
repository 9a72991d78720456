/*
 * Holds the query for a customer takeover result list, keyed by handover and takeover user ids,
 * with a cursor to page through results; its fields match the departed-member request exactly.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 获取客户接替结果列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetTransferResultReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 是	原添加成员的userid
     */
    private String handoverUserId;
    /**
     * 是	接替成员的userid
     */
    private String takeoverUserId;
    /**
     * 否	分页查询，游标，默认为空
     */
    private String cursor;
}
