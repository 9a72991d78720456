/*
 * Declares a Spring Cloud OpenFeign client that sends four OAuth2 user lookups as JSON POST
 * requests to wework-sdk-service and returns each answer wrapped in Result.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.oauth2.UserDetail;
import cn.kinyun.wework.sdk.entity.oauth2.Userdetail3rd;
import cn.kinyun.wework.sdk.entity.oauth2.Userinfo;
import cn.kinyun.wework.sdk.entity.oauth2.Userinfo3rd;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2.GetUserdetail3rdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2.GetUserdetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2.GetUserinfo3rdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2.GetUserinfoReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.WwOauth2ClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId keeps this client's Feign configuration apart from the other clients that also
 * target wework-sdk-service. The condition registers this proxy only when the class
 * WwOauth2ClientImpl is absent, so an in-process implementation takes its place.
 */
@FeignClient(value = "wework-sdk-service", contextId = "WwOauth2FeignClient", fallbackFactory = WwOauth2ClientFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.impl.WwOauth2ClientImpl")
public interface WwOauth2Client {
    /**
     * Each method's request DTO is serialized as the JSON body of a POST to the mapped path, and
     * the response body is decoded into the declared Result type.
     */
    @PostMapping("/wwOauth2/getUserdetail.json")
    Result<UserDetail> getUserdetail(@RequestBody GetUserdetailReqDto req) throws WeworkException;

    @PostMapping("/wwOauth2/getUserinfo3rd.json")
    Result<Userinfo3rd> getUserinfo3rd(@RequestBody GetUserinfo3rdReqDto req) throws WeworkException;

    @PostMapping("/wwOauth2/getUserinfo.json")
    Result<Userinfo> getUserinfo(@RequestBody GetUserinfoReqDto req) throws WeworkException;

    @PostMapping("/wwOauth2/getUserdetail3rd.json")
    Result<Userdetail3rd> getUserdetail3rd(@RequestBody GetUserdetail3rdReqDto req) throws WeworkException;
}
