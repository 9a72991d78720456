/*
 * Builds a new PayTransServiceFallback for each failure that OpenFeign hands in, and stores that
 * failure's cause on it.
 */
package com.baijiayun.duanxunbao.pay.service.factory;

import com.baijiayun.duanxunbao.pay.service.fallback.PayTransServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class PayTransServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable cause) {
        // A fresh instance on every call keeps one failure's cause from being shared with any
        // other call's fallback.
        PayTransServiceFallback fallback = new PayTransServiceFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
