/*
 * Base for pay requests that carry a requestId; subclasses inherit its validate.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 支付请求基类
 */
@Data
public class BaseRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * Null, empty or whitespace-only ids throw IllegalArgumentException.
     */
    public void validate() {
        Preconditions.checkArgument(StringUtils.isNotBlank(requestId), "requestId不能为空");
    }
}
