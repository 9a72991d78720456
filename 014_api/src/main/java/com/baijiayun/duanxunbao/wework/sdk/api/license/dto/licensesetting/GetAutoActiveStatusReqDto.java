/*
 * Holds the single-field query for whether auto-activation is switched on, naming the corp id to
 * check alongside the inherited token fields.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licensesetting;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 查询自动激活功能开启状态
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetAutoActiveStatusReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 必须是其作为“指定被代理企业”时的一个可操作的corpid
     */
    private String activeCorpId;
}
