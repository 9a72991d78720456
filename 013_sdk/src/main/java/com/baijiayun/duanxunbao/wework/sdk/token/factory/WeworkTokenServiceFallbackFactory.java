/*
 * Gives Feign a fallback for each failed token call, passing along the error that caused it so the
 * fallback can log it.
 */
package com.baijiayun.duanxunbao.wework.sdk.token.factory;

import com.baijiayun.duanxunbao.wework.sdk.token.WeworkTokenService;
import com.baijiayun.duanxunbao.wework.sdk.token.fallback.WeworkTokenServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

public class WeworkTokenServiceFallbackFactory implements FallbackFactory<WeworkTokenService> {

    @Override
    public WeworkTokenService create(Throwable cause) {
        // A new fallback is built for each failure, so each instance holds only its own cause.
        WeworkTokenServiceFallback weworkTokenServiceFallback = new WeworkTokenServiceFallback();

        weworkTokenServiceFallback.setCause(cause);

        return weworkTokenServiceFallback;
    }
}
