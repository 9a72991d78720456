/*
 * Provides OpenFeign with a new WwOauth2ClientFallback for each failed WwOauth2Client call,
 * logging the exception first and storing it as the fallback's cause.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.WwOauth2Client;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.WwOauth2ClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 企业微信授权接口熔断
 *
 */
@Slf4j
public class WwOauth2ClientFallbackFactory implements FallbackFactory<WwOauth2Client> {
    @Override
    public WwOauth2Client create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        WwOauth2ClientFallback wwOauth2ClientFallback = new WwOauth2ClientFallback();
        // Set the cause before returning, so the fallback's logs can attach it.
        wwOauth2ClientFallback.setCause(cause);
        return wwOauth2ClientFallback;
    }
}
