/*
 * Supplies a replacement CcCustomerFollowRecordService when a call fails. It logs the cause, then
 * returns a new CcCustomerFollowRecordServiceFallback that carries that cause.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.factory;

import com.baijiayun.duanxunbao.customer.sal.customer.CcCustomerFollowRecordService;
import com.baijiayun.duanxunbao.customer.sal.customer.fallback.CcCustomerFollowRecordServiceFallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FallbackFactory;

public class CcCustomerFollowRecordServiceFallbackFactory implements FallbackFactory<CcCustomerFollowRecordService> {
    private static final Logger log = LoggerFactory.getLogger(CcCustomerFollowRecordServiceFallbackFactory.class);

    @Override
    public CcCustomerFollowRecordService create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        CcCustomerFollowRecordServiceFallback fallback = new CcCustomerFollowRecordServiceFallback();
        // setCause runs before the fallback is returned, so the fallback already holds this
        // failure when any of its methods runs.
        fallback.setCause(cause);
        return fallback;
    }
}
