/*
 * Provides the MassMsgPushClient answering after a failed call: it logs the error and returns a
 * new fallback that carries the cause.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.MassMsgPushClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.MassMsgPushClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class MassMsgPushClientFallbackFactory implements FallbackFactory<MassMsgPushClient> {

    private static final Logger log = LoggerFactory.getLogger(MassMsgPushClientFallbackFactory.class);

    @Override
    public MassMsgPushClient create(Throwable cause) {
        // The final cause argument makes SLF4J print the stack trace as well.
        log.error("请求失败:{}", cause.getMessage(), cause);
        MassMsgPushClientFallback massMsgPushClientFallback
            = new MassMsgPushClientFallback();
        // Stores this failure's cause on its own fallback instance.
        massMsgPushClientFallback.setCause(cause);
        return massMsgPushClientFallback;
    }
}
