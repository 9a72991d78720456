/*
 * Lookup request naming tag groups and tags by id; it sits beside the delete request, which uses
 * the same two collection fields.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag;

import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;

import java.util.Collection;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The Lombok equals, hashCode and toString include the inherited superclass fields.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ListReqDto extends CorpTokenDto {

    private static final long serialVersionUID = 1L;

    /**
     * 要查询的标签组ID
     */
    private Collection<String> groupIds;

    /**
     * 要查询的标签ID
     */
    private Collection<String> tagIds;

}
