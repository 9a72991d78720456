/*
 * Gives OpenFeign a new MiniprogramClientFallback for each failed MiniprogramClient call, with the
 * failure logged and stored as the fallback's cause.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.MiniprogramClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.MiniprogramClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

@Slf4j
public class MiniprogramClientFallbackFactory implements FallbackFactory<MiniprogramClient> {
    @Override
    public MiniprogramClient create(Throwable cause) {
        // The message fills {}, and the trailing cause makes SLF4J append the stack trace.
        log.error("请求失败:{}", cause.getMessage(), cause);
        MiniprogramClientFallback miniprogramClientFallback = new MiniprogramClientFallback();
        miniprogramClientFallback.setCause(cause);
        return miniprogramClientFallback;
    }
}
