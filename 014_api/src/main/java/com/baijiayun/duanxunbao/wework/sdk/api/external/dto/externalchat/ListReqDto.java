/*
 * Request for one page of customer groups: it carries the owner-status filter, follower ids, the
 * cursor returned by the previous call and the requested page size.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalchat;

import cn.kinyun.wework.sdk.enums.ChatStatusFilter;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok adds getters and setters, and equals, hashCode and toString also cover the superclass's
 * fields.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ListReqDto extends CorpTokenDto {

    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 按群主的在职离职状态筛选客户群。
     */
    private ChatStatusFilter statusFilter;

    /**
     * 客户群跟进人id列表。
     */
    private List<String> userIds;

    /**
     * 用于分页查询的游标，由上一次调用返回
     */
    private String cursor;

    /**
     * 分页，预期请求的数据量
     */
    private Integer limit;

}
