/*
 * Declares a Feign client for the /login/ endpoints of the permission-service, covering login,
 * token refresh, logout, role switching and reading the current user's combined info. It is
 * registered only when LoginServiceImpl is not on the classpath, and LoginServiceFallbackFactory
 * supplies replies for failed calls when fallbacks are enabled.
 */
package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.dto.CurrentUserInfo;
import com.baijiayun.duanxunbao.permission.dto.LoginReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.ChangeRoleReqDto;
import com.baijiayun.duanxunbao.permission.factory.LoginServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 登录
 *
 */
@FeignClient(contextId = "loginServiceApi", value = "permission-service", fallbackFactory = LoginServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.LoginServiceImpl")
public interface LoginService {



    /**
     * 切换角色
     *
     * @param data
     * @return Result<CurrentUserInfo>
     */
    @PostMapping(value = "/login/changeRole.json")
    Result<CurrentUserInfo> changeRole(@RequestBody ChangeRoleReqDto data);

    /**
     * 获取用户组合信息
     *
     * @return Result<CurrentUserInfo>
     */
    @PostMapping(value = "/login/info.json")
    Result<CurrentUserInfo> getUserCombinationInfo(@RequestBody LoginReqDto data);

    /**
     * 登陆
     *
     * @param data
     * @return String
     */
    @PostMapping(value = "/login/login.json")
    Result<String> login(@RequestBody LoginReqDto data);

    /**
     * Posts the same LoginReqDto body that login uses and returns a String payload inside Result.
     */
    @PostMapping(value = "/login/refreshToken.json")
    Result<String> refreshToken(@RequestBody LoginReqDto data);

    /**
     * Posts LoginReqDto to the logout endpoint. The Void result carries only the status, with no
     * data.
     */
    @PostMapping(value = "/login/logout.json")
    Result<Void> logout(@RequestBody LoginReqDto data);

    /**
     * Unlike every other method here, this one is a GET with the token passed as a query parameter
     * instead of a JSON body. It returns the CurrentUserInfo for that token.
     */
    @GetMapping(value = "/login/getInfoByToken.json")
    Result<CurrentUserInfo> getInfoByToken(@RequestParam String token) ;
}
