/*
 * Supplies a new UserServiceFallback for each failed remote call, carrying the failure it
 * receives.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.UserServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 用户接口工厂
 */
public class UserServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        UserServiceFallback userServiceFallback = new UserServiceFallback();
        // Set the failure before returning, so the fallback has a cause to report.
        userServiceFallback.setCause(throwable);

        return userServiceFallback;
    }
}
