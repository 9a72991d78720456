/*
 * Supplies the ExternalStatisticClient used after a failed call; it logs the error and returns a
 * new fallback that keeps the cause for its own methods.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.ExternalStatisticClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.ExternalStatisticClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 外部联系人数据统计Client降级工厂类
 */
public class ExternalStatisticClientFallbackFactory implements FallbackFactory<ExternalStatisticClient> {

    private static final Logger log = LoggerFactory.getLogger(ExternalStatisticClientFallbackFactory.class);

    @Override
    public ExternalStatisticClient create(Throwable cause) {
        // The extra cause argument is treated by SLF4J as the throwable, printing its stack trace.
        log.error("请求失败:{}", cause.getMessage(), cause);
        // A fresh instance for every failure keeps each stored cause tied to that failure.
        ExternalStatisticClientFallback externalStatisticClientFallback
            = new ExternalStatisticClientFallback();
        externalStatisticClientFallback.setCause(cause);
        return externalStatisticClientFallback;
    }
}
