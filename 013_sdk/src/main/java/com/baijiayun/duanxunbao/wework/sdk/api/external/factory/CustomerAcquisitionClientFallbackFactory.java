/*
 * Supplies the CustomerAcquisitionClient used after a failed remote call: it logs the error and
 * returns a fresh fallback that carries the cause.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.CustomerAcquisitionClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.CustomerAcquisitionClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class CustomerAcquisitionClientFallbackFactory implements FallbackFactory<CustomerAcquisitionClient> {

    private static final Logger log = LoggerFactory.getLogger(CustomerAcquisitionClientFallbackFactory.class);

    @Override
    public CustomerAcquisitionClient create(Throwable cause) {
        // The trailing cause argument is logged as a throwable with its stack trace; a null
        // message prints as null.
        log.error("请求失败:{}", cause.getMessage(), cause);
        // Built anew on each create call so no two failures share a stored cause.
        CustomerAcquisitionClientFallback customerAcquisitionClientFallback
            = new CustomerAcquisitionClientFallback();
        customerAcquisitionClientFallback.setCause(cause);
        return customerAcquisitionClientFallback;
    }
}
