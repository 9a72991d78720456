/*
 * Request to map a group chat's external contact ids to their new ids, scoped by chatId. The chat
 * id and id list sit on top of the inherited token type and corp id, and Lombok equality compares
 * the parent fields too.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.customized;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 已有0️⃣转1️⃣的userid对应关系，将群和群中外部联系人的的0️⃣id，使用转1️⃣的userid对应关系转换成1️⃣id
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetNewChatExternalUserIdReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 群id
     */
    private String chatId;

    /**
     * 外部联系人userid
     */
    private List<String> externalUserIds;
}
