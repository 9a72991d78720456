package com.baijiayun.duanxunbao.customer.sal.customer.factory;

import com.baijiayun.duanxunbao.customer.sal.customer.CustomerAddressService;
import com.baijiayun.duanxunbao.customer.sal.customer.fallback.CustomerAddressServiceFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class CustomerAddressServiceFallbackFactory implements FallbackFactory<CustomerAddressService> {

    private static final Logger log = LoggerFactory.getLogger(CustomerAddressServiceFallbackFactory.class);


    @Override
    public CustomerAddressService create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);

        // Creating a new fallback for each failure keeps every cause with its own instance instead
        // of one shared object being overwritten.
        CustomerAddressServiceFallback fallback = new CustomerAddressServiceFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
