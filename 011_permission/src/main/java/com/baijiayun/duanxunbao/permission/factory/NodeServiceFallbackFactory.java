/*
 * Creates a new NodeServiceFallback for each failed remote call and passes it the failure.
 */
package com.baijiayun.duanxunbao.permission.factory;

import com.baijiayun.duanxunbao.permission.fallback.NodeServiceFallback;

import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 节点工厂
 */
public class NodeServiceFallbackFactory implements FallbackFactory {
    @Override
    public Object create(Throwable throwable) {
        NodeServiceFallback fallback = new NodeServiceFallback();
        // Without this, the fallback's methods would dereference a null cause.
        fallback.setCause(throwable);
        return fallback;
    }
}
