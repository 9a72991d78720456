/*
 * Produces the fallback for failed customer operation calls. It builds a new instance per failure
 * and stores the failure's Throwable in it for later reporting.
 */
package com.baijiayun.duanxunbao.customer.sal.manager.factory;

import com.baijiayun.duanxunbao.customer.sal.manager.CustomerOperateService;
import com.baijiayun.duanxunbao.customer.sal.manager.fallback.CustomerOperateServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class CustomerOperateServiceFallbackFactory implements FallbackFactory<CustomerOperateService> {

    @Override
    public CustomerOperateService create(Throwable cause) {
        CustomerOperateServiceFallback customerOperateServiceFallback = new CustomerOperateServiceFallback();
        // Storing the cause here is what lets the fallback include the original exception when it
        // records the failed bind, alloc, transfer or release.
        customerOperateServiceFallback.setCause(cause);
        return customerOperateServiceFallback;
    }

}
