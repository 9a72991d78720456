package com.baijiayun.duanxunbao.common.dto;

/**
 * 结果返回错误码
 */
public interface ResultError {
    /**
     * 返回错误码
     */
    Integer getCode();

    /**
     * 返回错误信息
     */
    String getMsg();
}
