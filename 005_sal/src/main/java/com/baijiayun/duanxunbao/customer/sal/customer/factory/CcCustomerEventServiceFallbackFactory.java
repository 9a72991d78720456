/*
 * Builds the object Feign uses in place of CcCustomerEventService after a failed call. Each create
 * logs the failure and returns a fresh fallback that holds that cause.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.factory;

import com.baijiayun.duanxunbao.customer.sal.customer.CcCustomerEventService;
import com.baijiayun.duanxunbao.customer.sal.customer.fallback.CcCustomerEventServiceFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class CcCustomerEventServiceFallbackFactory implements FallbackFactory<CcCustomerEventService> {
    private static final Logger log = LoggerFactory.getLogger(CcCustomerEventServiceFallbackFactory.class);

    @Override
    public CcCustomerEventService create(Throwable cause) {
        // With one placeholder and the Throwable as the last argument, SLF4J fills the placeholder
        // with the message and also prints the stack trace.
        log.error("请求失败:{}", cause.getMessage(), cause);
        CcCustomerEventServiceFallback fallback = new CcCustomerEventServiceFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
