/*
 * Pages through the customers of one acquisition link. The cursor takes the next_cursor from the
 * previous result, and limit sets the page size, documented as at most 100.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GetLinkCustomerReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;

    /**
     * 获客链接id。
     */
    private String linkId;

    /**
     * 分页查询，要返回的分页大小，最大100。
     */
    private Integer limit;

    /**
     * 分页查询的游标，上次结果返回的next_cursor。
     */
    private String cursor;
}
