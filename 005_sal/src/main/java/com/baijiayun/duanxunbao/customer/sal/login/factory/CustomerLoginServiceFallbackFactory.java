/*
 * Builds a fresh login fallback for each failed call and hands it the Throwable that caused the
 * failure, so the fallback's error logs show the real cause.
 */
package com.baijiayun.duanxunbao.customer.sal.login.factory;

import com.baijiayun.duanxunbao.customer.sal.login.CustomerLoginService;
import com.baijiayun.duanxunbao.customer.sal.login.fallback.CustomerLoginServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class CustomerLoginServiceFallbackFactory implements FallbackFactory<CustomerLoginService> {

    @Override
    public CustomerLoginService create(Throwable cause) {
        CustomerLoginServiceFallback customerLoginServiceFallback = new CustomerLoginServiceFallback();
        // If this step were skipped, the fallback would log a null cause and the stack trace would
        // be lost.
        customerLoginServiceFallback.setCause(cause);
        return customerLoginServiceFallback;
    }

}
