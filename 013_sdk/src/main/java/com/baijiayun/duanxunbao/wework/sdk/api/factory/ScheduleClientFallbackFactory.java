/*
 * Returns a ScheduleClientFallback for each failed ScheduleClient call, after logging the
 * exception and storing it in that new instance.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.ScheduleClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.ScheduleClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

@Slf4j
public class ScheduleClientFallbackFactory implements FallbackFactory<ScheduleClient> {
    @Override
    public ScheduleClient create(Throwable cause) {
        log.error("请求失败:{}", cause.getMessage(), cause);
        // A fresh object per failure keeps each cause separate.
        ScheduleClientFallback scheduleClientFallback = new ScheduleClientFallback();
        scheduleClientFallback.setCause(cause);
        return scheduleClientFallback;
    }
}
