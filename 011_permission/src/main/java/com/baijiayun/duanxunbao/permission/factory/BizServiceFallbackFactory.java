/*
 * Gives OpenFeign a new BizServiceFallback for each failed remote call, carrying the failure that
 * create receives.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.BizServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 业务系统服务接口工厂类
 */
public class BizServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        BizServiceFallback bizServiceFallback = new BizServiceFallback();
        // Set the cause before returning, because every fallback method reads it when it logs.
        bizServiceFallback.setCause(throwable);

        return bizServiceFallback;
    }
}
