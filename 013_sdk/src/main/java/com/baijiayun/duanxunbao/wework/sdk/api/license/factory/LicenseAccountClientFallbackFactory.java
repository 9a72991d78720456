/*
 * Builds the fallback that Spring Cloud OpenFeign uses when a LicenseAccountClient call fails.
 * create logs the failure, then returns a new LicenseAccountClientFallback that holds the cause.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.license.LicenseAccountClient;
import com.baijiayun.duanxunbao.wework.sdk.api.license.fallback.LicenseAccountClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class LicenseAccountClientFallbackFactory implements FallbackFactory<LicenseAccountClient> {

    private static final Logger log = LoggerFactory.getLogger(LicenseAccountClientFallbackFactory.class);

    @Override
    public LicenseAccountClient create(Throwable cause) {
        // Passing cause as the last argument after the {} message makes SLF4J log its stack trace
        // as well as the message text.
        log.error("请求失败:{}", cause.getMessage(), cause);
        // Making a new instance for each failure keeps concurrent failures from overwriting each
        // other's cause.
        LicenseAccountClientFallback fallback = new LicenseAccountClientFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
