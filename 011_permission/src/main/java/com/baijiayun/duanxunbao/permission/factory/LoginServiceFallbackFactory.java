/*
 * Builds a new LoginServiceFallback for each failed remote login call and hands it the failure
 * that create receives.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.LoginServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 用户登录(身份验证)工厂类
 */
public class LoginServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        LoginServiceFallback loginServiceFallback = new LoginServiceFallback();
        // The cause has to be set here, because each LoginServiceFallback method logs it.
        loginServiceFallback.setCause(throwable);

        return loginServiceFallback;
    }
}
