/*
 * Batch request to turn member user ids into openids. The list holds the ids to convert,
 * sourceAgentId names the source app, and the token type and corp id come from CorpTokenDto, with
 * parent fields counted in equality.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.agent;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 *  批量转化企业成员id到openid
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ConvertOpenUserIdReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 需要进行openid转换的userid
     */
    private List<String> openUserIdList;

    /**
     * 源应用ID
     */
    private Integer sourceAgentId;
}
