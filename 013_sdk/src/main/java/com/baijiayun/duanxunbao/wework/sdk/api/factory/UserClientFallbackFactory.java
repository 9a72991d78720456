/*
 * OpenFeign calls create with the failure of a user client call; it logs the cause and returns a
 * new fallback holding it.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.UserClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.UserClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

@Slf4j
public class UserClientFallbackFactory implements FallbackFactory<UserClient> {
    @Override
    public UserClient create(Throwable cause) {
        // Logs the message and full stack trace on each call, before the fallback is built.
        log.error("请求失败:{}", cause.getMessage(), cause);
        UserClientFallback userClientFallback = new UserClientFallback();
        userClientFallback.setCause(cause);
        return userClientFallback;
    }
}
