/*
 * Turns each failure of a CustomizedClient call into a freshly built CustomizedClientFallback,
 * after logging the exception with its message and stack trace.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.CustomizedClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.CustomizedClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 第三方服务接口熔断
 *
 */
@Slf4j
public class CustomizedClientFallbackFactory implements FallbackFactory<CustomizedClient> {
    @Override
    public CustomizedClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        CustomizedClientFallback customizedClientFallback = new CustomizedClientFallback();
        // Set the cause before returning, so the fallback's own per-method logs can attach it.
        customizedClientFallback.setCause(cause);
        return customizedClientFallback;
    }
}
