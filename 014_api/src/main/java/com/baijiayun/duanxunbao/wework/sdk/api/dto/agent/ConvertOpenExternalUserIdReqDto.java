/*
 * Request to convert one external contact id to an openid. It adds that id and the source agent id
 * to the inherited token type and corp id, and equals and toString include the parent fields.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.agent;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 转化外部联系人id到openid
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ConvertOpenExternalUserIdReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 外部联系人id
     */
    private String externalUserId;

    /**
     * 源应用ID
     */
    private Integer sourceAgentId;
}
