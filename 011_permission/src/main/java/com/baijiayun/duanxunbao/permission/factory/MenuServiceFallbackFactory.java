/*
 * Supplies OpenFeign with a new MenuServiceFallback for each failure, carrying the exception that
 * triggered it.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.MenuServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 菜单接口工厂类
 */
public class MenuServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        MenuServiceFallback menuServiceFallback = new MenuServiceFallback();
        // Store the failure first, because the fallback's methods read it when they log.
        menuServiceFallback.setCause(throwable);

        return menuServiceFallback;
    }
}
