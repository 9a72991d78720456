/*
 * Query parameters for follow-up records, extending CustomerBaseReq with type, time range, account
 * and user filters plus paging; equals, hashCode and toString include the inherited fields.
 */
package com.baijiayun.duanxunbao.customer.dto.follow.req;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.baijiayun.duanxunbao.customer.dto.event.req.CustomerBaseReq;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 记录查询参数
 *
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class FollowQueryParams extends CustomerBaseReq {

    private List<Integer> followTypes;

    private PageDto pageDto;

    private Date startTime;

    private Date endTime;

    private List<String> weworkNums;

    private List<Long> userIds;

    /**
     * Boxed Integer, so null can mean no sort direction was given.
     */
    private Integer asc;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    private Boolean excludeByCustomerNum;

    private Collection<Integer> opList;
}
