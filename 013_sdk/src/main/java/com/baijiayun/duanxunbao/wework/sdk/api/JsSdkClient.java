/*
 * Declares three remote calls that fetch jsapi tickets from wework-sdk-service: the
 * application-level ticket, the general jsapi ticket, and a ticket of a requested type. The two
 * calls without a type send only the corp token DTO and differ only by path. Both return a Ticket,
 * so the compiler cannot catch a swap between them.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.Ticket;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.jssdk.GetTicketByTypeReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.JsSdkClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Its contextId keeps it apart from the other clients of the same service. Failed calls go to the
 * fallback factory when fallbacks are enabled, and the client applies only while JsSdkClientImpl
 * is absent from the classpath.
 */
@FeignClient(contextId = "JsSdkFeignClient", value = "wework-sdk-service", fallbackFactory = JsSdkClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.JsSdkClientImpl"})
public interface JsSdkClient {

    /**
     * 获取应用中jsapi_ticket
     * @param corpTokenDto 企业信息
     * @return cn.kinyun.wework.sdk.entity.Ticket
     * @throws WeworkException 异常
     */
    @PostMapping("/jsSdk/getAgentTicket.json")
    Result<Ticket> getAgentTicket(@RequestBody CorpTokenDto corpTokenDto) throws WeworkException;

    /**
     * 获取指定类型jsapi_ticket
     * @param getTicketByTypeReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.Ticket
     * @throws WeworkException 异常
     */
    @PostMapping("/jsSdk/getTicketByType.json")
    Result<Ticket> getTicketByType(@RequestBody GetTicketByTypeReqDto getTicketByTypeReqDto) throws WeworkException;

    /**
     * 获取jsapi_ticket
     * @param corpTokenDto 企业信息
     * @return cn.kinyun.wework.sdk.entity.Ticket
     * @throws WeworkException 异常
     */
    @PostMapping("/jsSdk/getJsapiTicket.json")
    Result<Ticket> getJsapiTicket(@RequestBody CorpTokenDto corpTokenDto) throws WeworkException;

}
