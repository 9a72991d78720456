/*
 * Request to look up nodes inside one bizId, either by Long ids or by String nums, each set
 * through its own factory method.
 */
package com.baijiayun.duanxunbao.permission.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Collection;

@Data
public class NodeReqDto implements Serializable {
    private static final long serialVersionUID = 2584613025880867354L;

    private Collection<Long> ids;
    private Long bizId;
    private Collection<String> nums;

    /**
     * Leaves nums null; the collection is stored as given, not copied.
     */
    public static NodeReqDto buildByIds(Long bizId, Collection<Long> ids) {
        NodeReqDto reqDto = new NodeReqDto();
        reqDto.setBizId(bizId);
        reqDto.setIds(ids);
        return reqDto;
    }

    /**
     * Mirror of buildByIds: ids stays null and only nums is filled.
     */
    public static NodeReqDto buildByNums(Long bizId, Collection<String> nums) {
        NodeReqDto reqDto = new NodeReqDto();
        reqDto.setBizId(bizId);
        reqDto.setNums(nums);
        return reqDto;
    }
}
