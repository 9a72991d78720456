/*
 * Creates the LicenseOrderClient fallback after a failed remote call. create logs the cause,
 * builds a new LicenseOrderClientFallback, stores the cause in it and returns it.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.license.LicenseOrderClient;
import com.baijiayun.duanxunbao.wework.sdk.api.license.fallback.LicenseOrderClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class LicenseOrderClientFallbackFactory implements FallbackFactory<LicenseOrderClient> {

    private static final Logger log = LoggerFactory.getLogger(LicenseOrderClientFallbackFactory.class);

    @Override
    public LicenseOrderClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        // A fresh instance per failure means two failing order calls never share or swap causes.
        LicenseOrderClientFallback fallback = new LicenseOrderClientFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
