/*
 * Builds a new PayServiceFallback for each failure and hands it the Throwable, so its methods can
 * report the cause. Because it implements the raw FallbackFactory, create returns Object.
 */
package com.baijiayun.duanxunbao.pay.service.factory;

import com.baijiayun.duanxunbao.pay.service.fallback.PayServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class PayServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable cause) {
        PayServiceFallback fallback = new PayServiceFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
