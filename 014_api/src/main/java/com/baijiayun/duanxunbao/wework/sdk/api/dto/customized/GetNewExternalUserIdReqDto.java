/*
 * Same shape as the chat variant but without a chat id: a list of external contact ids to map to
 * new ids, plus the inherited token type and corp id, with parent fields in equals and toString.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.customized;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 已有0️⃣转1️⃣的userid对应关系，将外部联系人的0️⃣id，使用转1️⃣的userid对应关系转换成1️⃣id
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetNewExternalUserIdReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;


    /**
     * 外部联系人userid
     */
    private List<String> externalUserIds;
}
