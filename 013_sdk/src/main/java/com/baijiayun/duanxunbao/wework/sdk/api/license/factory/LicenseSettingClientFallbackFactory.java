/*
 * Turns a failed LicenseSettingClient call into a fallback. create logs the error, then hands back
 * a new LicenseSettingClientFallback already holding the cause that triggered it.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.license.LicenseSettingClient;
import com.baijiayun.duanxunbao.wework.sdk.api.license.fallback.LicenseSettingClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class LicenseSettingClientFallbackFactory implements FallbackFactory<LicenseSettingClient> {

    private static final Logger log = LoggerFactory.getLogger(LicenseSettingClientFallbackFactory.class);

    @Override
    public LicenseSettingClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        // The cause is stored here so that later setting calls on this fallback can log it.
        LicenseSettingClientFallback fallback = new LicenseSettingClientFallback();
        fallback.setCause(cause);
        return fallback;
    }
}
