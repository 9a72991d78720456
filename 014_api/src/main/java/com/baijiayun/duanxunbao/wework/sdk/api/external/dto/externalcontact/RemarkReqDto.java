/*
 * Carries just the CorpTokenDto state; Lombok's equals checks that the other object is this type
 * before delegating to super.equals.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class RemarkReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;
}
