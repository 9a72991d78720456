/*
 * Returns the ExternalTagClient used when a call fails, after logging the error and storing the
 * cause in a newly built fallback.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.ExternalTagClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.ExternalTagClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 客户管理标签Client降级工厂类
 */
public class ExternalTagClientFallbackFactory implements FallbackFactory<ExternalTagClient> {

    private static final Logger log = LoggerFactory.getLogger(ExternalTagClientFallbackFactory.class);

    @Override
    public ExternalTagClient create(Throwable cause) {
        // cause must be non-null; besides its message, its stack trace is logged.
        log.error("请求失败:{}", cause.getMessage(), cause);
        ExternalTagClientFallback externalTagClientFallback
            = new ExternalTagClientFallback();
        // The fallback keeps the cause of this particular failure.
        externalTagClientFallback.setCause(cause);
        return externalTagClientFallback;
    }
}
