/*
 * Produces the ExternalContactClient that answers when a remote call fails, logging the error and
 * passing the cause to a fresh fallback object.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.ExternalContactClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.ExternalContactClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 外部联系人Client降级工厂类
 */
public class ExternalContactClientFallbackFactory implements FallbackFactory<ExternalContactClient> {

    private static final Logger log = LoggerFactory.getLogger(ExternalContactClientFallbackFactory.class);

    @Override
    public ExternalContactClient create(Throwable cause) {
        // cause fills the placeholder via getMessage and is also logged as the exception with its
        // trace.
        log.error("请求失败:{}", cause.getMessage(), cause);
        // One new fallback per failure, so causes are never shared between calls.
        ExternalContactClientFallback externalContactClientFallback
            = new ExternalContactClientFallback();
        externalContactClientFallback.setCause(cause);
        return externalContactClientFallback;
    }
}
