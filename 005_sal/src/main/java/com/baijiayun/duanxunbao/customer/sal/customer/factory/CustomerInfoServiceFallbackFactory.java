/*
 * Turns a failed CustomerInfoService call into a logged error plus a new
 * CustomerInfoServiceFallback that carries the cause.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.factory;

import com.baijiayun.duanxunbao.customer.sal.customer.CustomerInfoService;
import com.baijiayun.duanxunbao.customer.sal.customer.fallback.CustomerInfoServiceFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class CustomerInfoServiceFallbackFactory implements FallbackFactory<CustomerInfoService> {
    private static final Logger log = LoggerFactory.getLogger(CustomerInfoServiceFallbackFactory.class);

    @Override
    public CustomerInfoService create(Throwable cause) {
        // cause.getMessage() can be null for some exceptions, which SLF4J prints as null, but the
        // stack trace is still logged.
        log.error("请求失败:{}", cause.getMessage(), cause);
        CustomerInfoServiceFallback fallback = new CustomerInfoServiceFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
