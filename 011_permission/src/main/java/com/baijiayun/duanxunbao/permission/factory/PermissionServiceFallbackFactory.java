/*
 * Supplies a new PermissionServiceFallback for each failure. Because the FallbackFactory type is
 * raw, create returns Object.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.PermissionServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 权限接口工厂
 */
public class PermissionServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        PermissionServiceFallback permissionServiceFallback = new PermissionServiceFallback();
        // Set the cause before handing the fallback out, because both of its methods read it.
        permissionServiceFallback.setCause(throwable);
        return permissionServiceFallback;
    }
}
