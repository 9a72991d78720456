/*
 * Declares remote calls on wework-sdk-service to create, update and delete schedules. Each comes
 * in a synchronous and an asynchronous form that share the same request DTO and differ in path.
 * The synchronous forms return the typed result (a ScheduleAddResp for creation, nothing for
 * update and delete) and declare WeworkException. The asynchronous forms return a String in Result
 * and declare no checked exception.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.calendar.ScheduleAddResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.schedule.AddScheduleReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.schedule.DelScheduleReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.schedule.UpdateScheduleReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.ScheduleClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client apart from the other Feign clients of the same service. The
 * fallback factory supplies responses for failed calls when fallbacks are enabled, and the client
 * applies only while ScheduleClientImpl is absent from the classpath. Because each sync and async
 * pair takes the same DTO, switching between them changes only the endpoint, the result type and
 * the declared exception.
 */
@FeignClient(contextId = "ScheduleFeignClient", value = "wework-sdk-service", fallbackFactory = ScheduleClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.ScheduleClientImpl"})
public interface ScheduleClient {

    /**
     * 创建日程
     * @param addScheduleReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.calendar.ScheduleAddResp
     * @throws WeworkException 异常
     */
    @PostMapping("/schedule/addSchedule.json")
    Result<ScheduleAddResp> addSchedule(@RequestBody AddScheduleReqDto addScheduleReqDto) throws WeworkException;

    /**
     * 异步创建日程
     * @param addScheduleReqDto 请求信息
     * @return java.lang.String
     */
    @PostMapping("/schedule/asyncAddSchedule.json")
    Result<String> asyncAddSchedule(@RequestBody AddScheduleReqDto addScheduleReqDto);

    /**
     * 更新日程
     * @param updateScheduleReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/schedule/updateSchedule.json")
    Result<Void> updateSchedule(@RequestBody UpdateScheduleReqDto updateScheduleReqDto) throws WeworkException;

    /**
     * 异步更新日程
     * @param updateScheduleReqDto 请求信息
     * @return java.lang.String
     */
    @PostMapping("/schedule/asyncUpdateSchedule.json")
    Result<String> asyncUpdateSchedule(@RequestBody UpdateScheduleReqDto updateScheduleReqDto);

    /**
     * 删除日程
     * @param delScheduleReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/schedule/delSchedule.json")
    Result<Void> delSchedule(@RequestBody DelScheduleReqDto delScheduleReqDto) throws WeworkException;


    /**
     * 异步删除日程
     * @param delScheduleReqDto 请求信息
     * @return java.lang.String
     */
    @PostMapping("/schedule/asyncDelSchedule.json")
    Result<String> asyncDelSchedule(@RequestBody DelScheduleReqDto delScheduleReqDto);

}
