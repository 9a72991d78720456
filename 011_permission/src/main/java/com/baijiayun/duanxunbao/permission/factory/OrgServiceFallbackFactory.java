/*
 * Builds a new OrgServiceFallback for each failed remote call, holding the exception passed to
 * create.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.OrgServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 组织接口工厂
 */
public class OrgServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        OrgServiceFallback orgServiceFallback = new OrgServiceFallback();
        // The fallback's methods read this cause in their log lines, so it is set before
        // returning.
        orgServiceFallback.setCause(throwable);
        return orgServiceFallback;
    }
}
