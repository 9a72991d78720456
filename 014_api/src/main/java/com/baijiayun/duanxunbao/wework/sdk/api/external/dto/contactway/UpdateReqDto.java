/*
 * Wraps a ContactWay entity so that an update request travels with the inherited CorpTokenDto
 * fields. Lombok supplies the accessors and callSuper-aware equality.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway;

import cn.kinyun.wework.sdk.entity.external.contactway.ContactWay;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class UpdateReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;

    private ContactWay contactWay;
}
