/*
 * When a department client call fails, OpenFeign passes the cause to create, which logs it and
 * returns a new fallback client carrying that cause.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.DepartmentClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.DepartmentClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

@Slf4j
public class DepartmentClientFallbackFactory implements FallbackFactory<DepartmentClient> {
    @Override
    public DepartmentClient create(Throwable cause) {
        // The cause is logged on every create call, message and stack trace, before the fallback
        // is built.
        log.error("请求失败:{}", cause.getMessage(), cause);
        DepartmentClientFallback departmentClientFallback = new DepartmentClientFallback();
        departmentClientFallback.setCause(cause);
        return departmentClientFallback;
    }
}
