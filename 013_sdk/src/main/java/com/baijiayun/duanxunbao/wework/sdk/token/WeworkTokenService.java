/*
 * Declares a Feign HTTP client that posts a CorpTokenDto to the wework-sdk-service service and
 * gets back a Result holding an access token string. When a call fails, Feign asks
 * WeworkTokenServiceFallbackFactory for a substitute implementation. The interface is registered
 * only if WeworkTokenServiceImpl is not on the classpath.
 */
package com.baijiayun.duanxunbao.wework.sdk.token;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.token.factory.WeworkTokenServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client's configuration apart from other Feign clients that target the
 * same service name.
 */
@FeignClient(
        contextId = "WeworkTokenFeignClient",
        value = "wework-sdk-service",
        fallbackFactory = WeworkTokenServiceFallbackFactory.class
)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.sal.service.impl.WeworkTokenServiceImpl")
public interface WeworkTokenService {

    /**
     * Feign encodes the DTO as the POST request body.
     */
    @PostMapping(value = "/wework/getAccessToken.json")
    Result<String> getAccessToken(@RequestBody CorpTokenDto corpTokenDto);

}
