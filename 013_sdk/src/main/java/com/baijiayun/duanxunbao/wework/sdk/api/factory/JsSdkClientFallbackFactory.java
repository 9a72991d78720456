/*
 * Builds the JsSdkClient fallback: each failure is logged and its exception is stored in a new
 * JsSdkClientFallback, which is returned.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.JsSdkClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.JsSdkClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

@Slf4j
public class JsSdkClientFallbackFactory implements FallbackFactory<JsSdkClient> {
    @Override
    public JsSdkClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        // Set the cause before handing the object back to Feign.
        JsSdkClientFallback jsSdkClientFallback = new JsSdkClientFallback();
        jsSdkClientFallback.setCause(cause);
        return jsSdkClientFallback;
    }
}
