/*
 * Wraps each OaClient failure in a new OaClientFallback after logging it, and returns that object
 * as the replacement client.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.OaClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.OaClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * OA系统接口熔断
 *
 */
@Slf4j
public class OaClientFallbackFactory implements FallbackFactory<OaClient> {
    @Override
    public OaClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        OaClientFallback oaClientFallback = new OaClientFallback();
        // Storing the cause lets later method logs show it.
        oaClientFallback.setCause(cause);
        return oaClientFallback;
    }
}
