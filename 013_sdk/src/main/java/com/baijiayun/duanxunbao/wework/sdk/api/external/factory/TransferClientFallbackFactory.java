/*
 * Yields the TransferClient used when a remote call fails, logging the error and handing the cause
 * to a fresh fallback.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.external.TransferClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.fallback.TransferClientFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class TransferClientFallbackFactory implements FallbackFactory<TransferClient> {

    private static final Logger log = LoggerFactory.getLogger(TransferClientFallbackFactory.class);

    @Override
    public TransferClient create(Throwable cause) {
        // cause is logged as the throwable, stack trace included.
        log.error("请求失败:{}", cause.getMessage(), cause);
        // A new instance per failure keeps causes apart.
        TransferClientFallback transferClientFallback = new TransferClientFallback();
        transferClientFallback.setCause(cause);
        return transferClientFallback;
    }
}
