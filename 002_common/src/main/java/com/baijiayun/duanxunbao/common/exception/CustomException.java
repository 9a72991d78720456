/*
 * Base unchecked exception that carries a ResultError and its own message field, and getMessage
 * returns that field instead of the superclass message.
 */
package com.baijiayun.duanxunbao.common.exception;

import com.baijiayun.duanxunbao.common.dto.ResultError;

/**
 * 自定义异常基类
 */
public class CustomException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    protected ResultError errorCode;

    protected String message;

    public CustomException() {
        super();
    }

    public CustomException(Throwable cause) {
        super(cause);
    }

    public ResultError getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
