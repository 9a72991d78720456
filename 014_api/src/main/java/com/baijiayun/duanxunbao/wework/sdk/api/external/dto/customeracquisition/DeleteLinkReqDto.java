/*
 * Identifies one customer acquisition link by id for deletion. The id sits together with the
 * inherited CorpTokenDto fields, which equality and toString also include.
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
public class DeleteLinkReqDto extends CorpTokenDto {
    private static final long serialVersionUID = 1L;

    /**
     * 获客链接id。
     */
    private String linkId;
}
