/*
 * Declares two remote calls to wework-sdk-service for member calendars: adding a calendar and
 * reading a calendar's details. Each sends its request DTO as the JSON body of a POST and returns
 * the payload inside the shared Result wrapper.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.calendar.CalendarAddResp;
import cn.kinyun.wework.sdk.entity.calendar.CalendarDetailResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.calendar.AddCalendarReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.calendar.GetCalendarDetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.CalendarClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The unique contextId keeps this Feign client separate from the others bound to the same service.
 * The fallback factory handles failed calls when fallbacks are enabled, and the client applies
 * only while CalendarClientImpl is absent from the classpath.
 */
@FeignClient(contextId = "CalendarFeignClient", value = "wework-sdk-service", fallbackFactory = CalendarClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.CalendarClientImpl"})
public interface CalendarClient {

    /**
     * 添加成员日历
     * @param addCalendarReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.calendar.CalendarAddResp
     * @throws WeworkException 异常
     */
    @PostMapping("/calendar/addCalendar.json")
    Result<CalendarAddResp> addCalendar(@RequestBody AddCalendarReqDto addCalendarReqDto) throws WeworkException;

    /**
     * 获取日历详情
     * @param getCalendarDetailReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.calendar.CalendarDetailResp
     * @throws WeworkException 异常
     */
    @PostMapping("/calendar/getCalendarDetail.json")
    Result<CalendarDetailResp> getCalendarDetail(@RequestBody GetCalendarDetailReqDto getCalendarDetailReqDto) throws WeworkException;

}
