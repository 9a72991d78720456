/*
 * Replaces both CalendarClient operations with a fixed failure path: log at error level with the
 * stored cause attached, then return Result.error(ResultCode.SYSTEM_ERROR), without reading the
 * request. The cause field is their only shared state. It holds whatever was last passed to
 * setCause on this instance, or null if setCause was never called.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.calendar.CalendarAddResp;
import cn.kinyun.wework.sdk.entity.calendar.CalendarDetailResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.CalendarClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.calendar.AddCalendarReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.calendar.GetCalendarDetailReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class CalendarClientFallback implements CalendarClient {

    private static final Logger log = LoggerFactory.getLogger(CalendarClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<CalendarAddResp> addCalendar(AddCalendarReqDto params) throws WeworkException {
        log.error("调用CalendarClient.addCalendar失败", cause);
        // Callers must check the returned code before reading a CalendarAddResp from this Result.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CalendarDetailResp> getCalendarDetail(GetCalendarDetailReqDto params) throws WeworkException {
        log.error("调用CalendarClient.getCalendarDetail失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
