/*
 * Creates a new SmsLoginServiceFallback for each failed remote call and passes it the exception.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.SmsLoginServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 短信登录(身份验证)接口工厂类
 */
public class SmsLoginServiceFallbackFactory implements FallbackFactory {

    @Override
    public Object create(Throwable throwable) {
        SmsLoginServiceFallback serviceFallback = new SmsLoginServiceFallback();
        // Hand over the failure before the fallback is returned, so that it can report it.
        serviceFallback.setCause(throwable);
        return serviceFallback;
    }
}
