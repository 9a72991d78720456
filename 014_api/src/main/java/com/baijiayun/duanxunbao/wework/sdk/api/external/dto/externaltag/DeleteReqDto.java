/*
 * Request for deleting tags, given as tag group ids, as individual tag ids, or as both, together
 * with the fields inherited from CorpTokenDto.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import java.util.Collection;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Both collections and the superclass's fields take part in the generated equality and toString.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DeleteReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 该分组下的所有标签都会被删除
     */
    private Collection<String> groupIds;

    /**
     * 要删除的标签ID
     */
    private Collection<String> tagIds;

}
