/*
 * Builds a fresh CcWeworkCustomerServiceFallback for each failed CcWeworkCustomerService call and
 * hands it the cause. Unlike the sibling factories, it logs nothing at this step.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.factory;

import com.baijiayun.duanxunbao.customer.sal.customer.CcWeworkCustomerService;
import com.baijiayun.duanxunbao.customer.sal.customer.fallback.CcWeworkCustomerServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class CcWeworkCustomerServiceFallbackFactory implements FallbackFactory<CcWeworkCustomerService> {

    @Override
    public CcWeworkCustomerService create(Throwable cause) {
        CcWeworkCustomerServiceFallback fallback = new CcWeworkCustomerServiceFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
