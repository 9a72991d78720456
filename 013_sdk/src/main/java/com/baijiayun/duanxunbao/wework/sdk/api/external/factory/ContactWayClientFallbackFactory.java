/*
 * Builds the ContactWayClient that Spring Cloud OpenFeign uses when a remote call fails; every
 * failure is logged, then wrapped in its own fallback.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.ContactWayClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.ContactWayClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 联系我Client降级工厂类
 */
public class ContactWayClientFallbackFactory implements FallbackFactory<ContactWayClient> {

    private static final Logger log = LoggerFactory.getLogger(ContactWayClientFallbackFactory.class);

    @Override
    public ContactWayClient create(Throwable cause) {
        // Passing cause after the one placeholder makes SLF4J print the full stack trace; cause
        // must be non-null here.
        log.error("请求失败:{}", cause.getMessage(), cause);
        // A new instance per call keeps each failure's cause separate.
        ContactWayClientFallback contactWayClientFallback = new ContactWayClientFallback();
        contactWayClientFallback.setCause(cause);
        return contactWayClientFallback;
    }
}
