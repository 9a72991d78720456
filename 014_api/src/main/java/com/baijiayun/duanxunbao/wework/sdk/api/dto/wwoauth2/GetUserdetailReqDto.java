/*
 * Carries a single user ticket for a user-detail lookup. The ticket is combined with the inherited
 * CorpTokenDto fields in equals, hashCode and toString.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class GetUserdetailReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;

    /**
     * 通过获取访问用户身份接口获取的user_ticke
     */
    private String userTicket;
}
