/*
 * Supplies the customer management client's fallback for each failure. It passes the triggering
 * Throwable into a new instance so the fallback can report what went wrong.
 */
package com.baijiayun.duanxunbao.customer.sal.manager.factory;

import com.baijiayun.duanxunbao.customer.sal.manager.CustomerManageService;
import com.baijiayun.duanxunbao.customer.sal.manager.fallback.CustomerManageServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class CustomerManageServiceFallbackFactory implements FallbackFactory<CustomerManageService> {

    @Override
    public CustomerManageService create(Throwable cause) {
        CustomerManageServiceFallback customerManageServiceFallback = new CustomerManageServiceFallback();
        // The cause has to be set before the instance is returned, because the fallback methods
        // read it when they log.
        customerManageServiceFallback.setCause(cause);
        return customerManageServiceFallback;
    }

}
