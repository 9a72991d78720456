/*
 * Pairs a UserBehaviorParams with the fields inherited from CorpTokenDto in a single request
 * object.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalstatistic;

import cn.kinyun.wework.sdk.entity.external.statistic.UserBehaviorParams;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The Lombok equals, hashCode and toString take in the superclass's fields too.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUserBehaviorDataReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * Null until it is set.
     */
    private UserBehaviorParams userBehaviorParams;

}
