/*
 * Carries a CustomerAcquisitionLinkReq for updating a link, with the same single field as
 * CreateLinkReqDto. Lombok's generated equals checks the class, so it never equals a
 * CreateLinkReqDto holding the same payload.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition;

import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionLinkReq;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class UpdateLinkReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;

    private CustomerAcquisitionLinkReq linkReq;
}
