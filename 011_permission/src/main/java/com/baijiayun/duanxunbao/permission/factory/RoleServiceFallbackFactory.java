/*
 * Returns a new RoleServiceFallback for each failed remote call, with the failure stored in it.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.RoleServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 角色接口工厂类
 */
public class RoleServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        RoleServiceFallback roleServiceFallback = new RoleServiceFallback();
        // Each fallback method logs this cause, so it must be in place before the fallback is
        // used.
        roleServiceFallback.setCause(throwable);
        return roleServiceFallback;
    }
}
