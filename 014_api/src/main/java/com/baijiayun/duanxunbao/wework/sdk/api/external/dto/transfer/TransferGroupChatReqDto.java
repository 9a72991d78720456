/*
 * Describes a group-chat reassignment in which every listed chat id moves to one new owner; the
 * ids sit in a Set, so repeats collapse, and inherited token fields join equality and toString.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Set;

/**
 * 分配在职或离职成员的客户群
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TransferGroupChatReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 是	转移群的ID列表
     */
    private Set<String> chatIds;

    /**
     * 是	新群主ID
     */
    private String newOwner;
}
