/*
 * Wraps a GroupChatStatisticParam so that one request carries both it and the fields inherited
 * from CorpTokenDto.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalstatistic;

import cn.kinyun.wework.sdk.entity.external.statistic.GroupChatStatisticParam;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates accessors, and equality and toString also include the superclass's fields.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetGroupStatisticDataReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * Null until it is set; there is no initializer.
     */
    private GroupChatStatisticParam groupChatStatisticParam;

}
