package com.baijiayun.duanxunbao.common.dto;

/**
 * 可导出接口
 */
public interface Exportable {
    /**
     * 设置为导出模式
     *
     * @param isDownload 是否下载
     */
    void setIsDownload(Integer isDownload);

    /**
     * 设置分页参数
     *
     * @param pageDto 分页参数
     */
    void setPageDto(PageDto pageDto);
}
