/*
 * Declares a Feign client that sends customer login, logout and current-customer lookups as POST
 * requests to the customer-service service under /customer/login. The two login calls put their
 * request objects in the request body. logout and getInfo send their single String as a request
 * parameter. Every reply comes back in the shared Result wrapper. When a remote call fails, the
 * configured fallback factory supplies a substitute implementation that returns an error Result
 * instead of throwing.
 */
package com.baijiayun.duanxunbao.customer.sal.login;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.customer.dto.CurrentCustomerInfo;
import com.baijiayun.duanxunbao.customer.dto.login.req.MobileLoginReq;
import com.baijiayun.duanxunbao.customer.dto.login.req.OfficialLoginReq;
import com.baijiayun.duanxunbao.customer.sal.login.factory.CustomerLoginServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean configuration apart from the other clients here that also
 * target customer-service. The condition skips registering this interface when
 * CustomerLoginServiceImpl is on the classpath.
 */
@FeignClient(value = "customer-service", path = "/customer/login", contextId = "customerLoginFeignApi", fallbackFactory = CustomerLoginServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.customer.sal.login.CustomerLoginServiceImpl")
public interface CustomerLoginService {

    /**
     * 通过小程序的登录凭证获取用户登录凭证
     *
     * @param params 请求参数
     * @return 用户登录凭证
     */
    @PostMapping(value = "/official.json")
    Result<String> loginByOfficial(@RequestBody OfficialLoginReq params);

    /**
     * 通过短信验证码登录
     * @param params 请求参数
     * @return Token
     */
    @PostMapping(value = "/sms.json")
    Result<String> loginBySms(@RequestBody MobileLoginReq params);

    /**
     * 用户登出
     *
     * @param params 请求参数
     * @return 是否登出成功
     */
    @PostMapping(value = "/logout.json")
    Result<Boolean> logout(@RequestParam String params);

    /**
     * 获取当前客户信息
     */
    @PostMapping(value = "/info.json")
    Result<CurrentCustomerInfo> getInfo(@RequestParam String params);

}
