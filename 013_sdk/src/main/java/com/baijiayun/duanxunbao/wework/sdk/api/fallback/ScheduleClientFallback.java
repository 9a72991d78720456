/*
 * Gives the six ScheduleClient calls, which come as synchronous and async pairs for add, update
 * and delete, the same failure path. Each logs an error with the stored cause and returns
 * Result.error(ResultCode.SYSTEM_ERROR). The async methods declare no checked exception, while the
 * synchronous ones declare WeworkException but never throw it. The cause field set through
 * setCause is the only shared state.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.calendar.ScheduleAddResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.ScheduleClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.schedule.AddScheduleReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.schedule.DelScheduleReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.schedule.UpdateScheduleReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class ScheduleClientFallback implements ScheduleClient {

    private static final Logger log = LoggerFactory.getLogger(ScheduleClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<ScheduleAddResp> addSchedule(AddScheduleReqDto params) throws WeworkException {
        log.error("调用ScheduleClient.addSchedule失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * The async variant takes the same AddScheduleReqDto as addSchedule but returns a
     * Result<String>. It still carries only SYSTEM_ERROR, so callers must check the code before
     * reading that String.
     */
    @Override
    public Result<String> asyncAddSchedule(AddScheduleReqDto params) {
        log.error("调用ScheduleClient.asyncAddSchedule失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> updateSchedule(UpdateScheduleReqDto params) throws WeworkException {
        // An update that reaches this method leaves the schedule unchanged, and only the Result's
        // code shows that.
        log.error("调用ScheduleClient.updateSchedule失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncUpdateSchedule(UpdateScheduleReqDto params) {
        log.error("调用ScheduleClient.asyncUpdateSchedule失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> delSchedule(DelScheduleReqDto params) throws WeworkException {
        log.error("调用ScheduleClient.delSchedule失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncDelSchedule(DelScheduleReqDto params) {
        log.error("调用ScheduleClient.asyncDelSchedule失败", cause);
        // As with the other async methods, failure is visible only in the returned code.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
