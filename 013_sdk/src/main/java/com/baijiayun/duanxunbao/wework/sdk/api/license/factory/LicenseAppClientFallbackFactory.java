/*
 * Supplies the LicenseAppClient fallback for OpenFeign. Each failed call is logged with its stack
 * trace, then answered by a fresh LicenseAppClientFallback that carries that cause.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.license.LicenseAppClient;
import com.baijiayun.duanxunbao.wework.sdk.api.license.fallback.LicenseAppClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class LicenseAppClientFallbackFactory implements FallbackFactory<LicenseAppClient> {

    private static final Logger log = LoggerFactory.getLogger(LicenseAppClientFallbackFactory.class);

    @Override
    public LicenseAppClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        LicenseAppClientFallback fallback = new LicenseAppClientFallback();
        // setCause must run before the instance is returned, because the fallback method logs
        // whatever cause is stored at call time.
        fallback.setCause(cause);
        return fallback;
    }
}
