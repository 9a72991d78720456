/*
 * OpenFeign calls create when a refund call fails; each call returns a new fallback that holds the
 * cause of that failure.
 */
package com.baijiayun.duanxunbao.pay.service.factory;

import com.baijiayun.duanxunbao.pay.service.fallback.PayRefundServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class PayRefundServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable cause) {
        PayRefundServiceFallback fallback = new PayRefundServiceFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
