/*
 * Supplies OpenFeign with a FinanceClientFallback whenever a FinanceClient call fails, logging the
 * exception and storing it in the new instance.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.FinanceClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.FinanceClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 会话内容存档接口熔断
 *
 */
@Slf4j
public class FinanceClientFallbackFactory implements FallbackFactory<FinanceClient> {
    @Override
    public FinanceClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        // A new object per failure keeps each cause separate rather than shared.
        FinanceClientFallback financeClientFallback = new FinanceClientFallback();
        financeClientFallback.setCause(cause);
        return financeClientFallback;
    }
}
