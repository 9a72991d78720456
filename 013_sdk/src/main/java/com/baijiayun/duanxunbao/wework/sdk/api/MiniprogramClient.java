/*
 * Declares a single remote call that checks a mini program login code. It posts the request DTO as
 * JSON to /miniprogram/jscode2session.json on wework-sdk-service and returns the session response
 * inside Result.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.miniprogram.Jscode2sessionResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.miniprogram.Jscode2sessionReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.MiniprogramClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId separates this Feign client from the others of the same service. The fallback
 * factory answers failed calls when fallbacks are enabled, and the client applies only while
 * MiniprogramClientImpl is absent.
 */
@FeignClient(contextId = "MiniprogramFeignClient", value = "wework-sdk-service", fallbackFactory = MiniprogramClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.MiniprogramClientImpl"})
public interface MiniprogramClient {

    /**
     * 登录凭证校验
     * @param jscode2sessionReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.miniprogram.Jscode2sessionResp
     * @throws WeworkException 异常
     */
    @PostMapping("/miniprogram/jscode2session.json")
    Result<Jscode2sessionResp> jscode2session(@RequestBody Jscode2sessionReqDto jscode2sessionReqDto) throws WeworkException;

}
