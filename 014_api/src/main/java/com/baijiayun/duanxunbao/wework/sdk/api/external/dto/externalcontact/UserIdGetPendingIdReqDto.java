/*
 * Request that holds a list of external user ids along with the fields it inherits from
 * CorpTokenDto.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals, hashCode and toString include the superclass's fields.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class UserIdGetPendingIdReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    private List<String> externalUserIds;

}
