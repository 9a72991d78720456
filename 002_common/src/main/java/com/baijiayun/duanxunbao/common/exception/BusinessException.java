/*
 * Business exception carrying a ResultError code, optionally with a message and a cause, stored in
 * fields inherited from CustomException.
 */
package com.baijiayun.duanxunbao.common.exception;

import com.baijiayun.duanxunbao.common.dto.ResultError;

/**
 * 业务异常 <br/>
 */
public class BusinessException extends CustomException {
    private static final long serialVersionUID = -1L;

    /**
     * Sets only the error code; the message field is not assigned here.
     */
    public BusinessException(ResultError errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public BusinessException(ResultError errorCode, String message) {
        super();
        this.message = message;
        this.errorCode = errorCode;
    }

    public BusinessException(ResultError errorCode, String message, Throwable cause) {
        // Hands the cause to the superclass so it stays chained to this exception.
        super(cause);
        this.message = message;
        this.errorCode = errorCode;
    }
}
