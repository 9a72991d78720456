/*
 * Builds a new UserRoleServiceFallback for each failure and gives it the exception passed to
 * create.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.UserRoleServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 用户角色接口工厂类
 */
public class UserRoleServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        UserRoleServiceFallback userRoleServiceFallback = new UserRoleServiceFallback();
        // Store the cause on the new instance before returning it to OpenFeign.
        userRoleServiceFallback.setCause(throwable);
        return userRoleServiceFallback;
    }
}
