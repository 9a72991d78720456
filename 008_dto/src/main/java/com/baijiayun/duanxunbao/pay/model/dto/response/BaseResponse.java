/*
 * Generic result envelope for the pay service: code, message, typed data and the requestId it
 * answers.
 */
package com.baijiayun.duanxunbao.pay.model.dto.response;

import com.baijiayun.duanxunbao.common.dto.ResultError;

import java.io.Serializable;

import lombok.Data;

/**
 * 支付服务返回结果
 */
@Data
public class BaseResponse<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;

    private String msg;

    private T data;

    private String requestId;

    public static <T> BaseResponse<T> error(ResultError error, String msg) {
        return error(error, msg, null);
    }

    /**
     * Copies only the code from ResultError and takes msg from the caller; data stays null, and a
     * null error throws NullPointerException.
     */
    public static <T> BaseResponse<T> error(ResultError error, String msg, String requestId) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(error.getCode());
        response.setMsg(msg);
        response.setRequestId(requestId);
        return response;
    }
}
