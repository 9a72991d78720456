/*
 * Spring Cloud OpenFeign calls create with the failure cause; each call builds a new fallback,
 * stores that cause on it, and returns it.
 */
package com.baijiayun.duanxunbao.pay.service.factory;

import com.baijiayun.duanxunbao.pay.service.fallback.PayOrderServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class PayOrderServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable cause) {
        PayOrderServiceFallback fallback = new PayOrderServiceFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
