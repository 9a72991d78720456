/*
 * Carries paging input as a 1-based page number and a page size, plus the total count, and derives
 * how many rows to skip.
 */
package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页参数
 */
@Data
public class PageDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 页码，从1开始
     */
    private Integer pageNum;

    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 总条数
     */
    private int count;

    /**
     * 跳过的条数
     */
    public int getOffset() {
        // Page 3 with size 20 gives (3 - 1) * 20 = 40; a null pageNum or pageSize throws on
        // unboxing.
        return (pageNum - 1) * pageSize;
    }
}
