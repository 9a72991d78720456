/*
 * Adds no instance fields to CorpTokenDto; equals, hashCode and toString from Lombok each call the
 * superclass version for the inherited state.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.schedule;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class AddScheduleReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;
}
