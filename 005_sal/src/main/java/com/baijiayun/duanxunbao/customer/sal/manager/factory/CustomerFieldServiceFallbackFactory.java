/*
 * Creates the substitute used after a failed customer field call. It gives each new fallback the
 * Throwable behind the failure so that the fallback can report it.
 */
package com.baijiayun.duanxunbao.customer.sal.manager.factory;

import com.baijiayun.duanxunbao.customer.sal.manager.CustomerFieldService;
import com.baijiayun.duanxunbao.customer.sal.manager.fallback.CustomerFieldServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class CustomerFieldServiceFallbackFactory implements FallbackFactory<CustomerFieldService> {

    @Override
    public CustomerFieldService create(Throwable cause) {
        CustomerFieldServiceFallback customerFieldServiceFallback = new CustomerFieldServiceFallback();
        // Skipping this step would leave the fallback without a cause, and its logs would not show
        // why the call failed.
        customerFieldServiceFallback.setCause(cause);
        return customerFieldServiceFallback;
    }

}
