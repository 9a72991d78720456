package com.baijiayun.duanxunbao.common.dto;

import java.util.List;

/**
 * 排序查询参数
 */
public interface SortablePageParam {

    /**
     * 字段列表
     */
    List<SortingField> getSortingFields();

    /**
     * 页码
     */
    PageDto getPageDto();
}
