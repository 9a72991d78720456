/*
 * Pairs a CustomerAcquisitionLinkReq payload with the inherited CorpTokenDto fields to form a
 * create-link request. UpdateLinkReqDto has the identical field layout.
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
public class CreateLinkReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;

    private CustomerAcquisitionLinkReq linkReq;
}
