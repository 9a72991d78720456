package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.ExternalChatClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.ExternalChatClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 客户群Client降级工厂
 */
public class ExternalChatClientFallbackFactory implements FallbackFactory<ExternalChatClient> {

    private static final Logger log = LoggerFactory.getLogger(ExternalChatClientFallbackFactory.class);

    @Override
    public ExternalChatClient create(Throwable cause) {
        // SLF4J treats the final cause argument as the exception, so its stack trace is logged.
        log.error("请求失败:{}", cause.getMessage(), cause);
        ExternalChatClientFallback externalChatClientFallback = new ExternalChatClientFallback();
        // Handing over the cause lets the fallback see why the call failed.
        externalChatClientFallback.setCause(cause);
        return externalChatClientFallback;
    }
}
