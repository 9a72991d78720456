/*
 * Gives OpenFeign a CalendarClientFallback for each failed call, first logging the exception and
 * then storing it in that fallback.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.CalendarClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.CalendarClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

/**
 * 日程服务接口熔断
 *
 */
@Slf4j
public class CalendarClientFallbackFactory implements FallbackFactory<CalendarClient> {
    @Override
    public CalendarClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        // Creating a new instance on each call means a fallback holds only the cause of its own
        // failure.
        CalendarClientFallback calendarClientFallback = new CalendarClientFallback();
        calendarClientFallback.setCause(cause);
        return calendarClientFallback;
    }
}
