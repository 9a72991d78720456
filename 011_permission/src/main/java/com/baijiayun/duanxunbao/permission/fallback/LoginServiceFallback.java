/*
 * Stands in for LoginService when a remote call fails, holding the failure that
 * LoginServiceFallbackFactory passes to setCause. Every method logs the message together with the
 * full exception and answers with an error Result coded SYSTEM_ERROR, unlike the other fallbacks
 * here, which use SERVICE_ERROR.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.CurrentUserInfo;
import com.baijiayun.duanxunbao.permission.dto.LoginReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.ChangeRoleReqDto;
import com.baijiayun.duanxunbao.permission.service.LoginService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户登录超时处理
 */
public class LoginServiceFallback implements LoginService {
    private static final Logger log = LoggerFactory.getLogger(LoginServiceFallback.class);
    /**
     * This must be set before any method runs, because each method calls getMessage on it.
     */
    private Throwable cause;

    @Override
    public Result<CurrentUserInfo> changeRole(ChangeRoleReqDto params) {
        // The message fills the placeholder, and the leftover trailing Throwable makes SLF4J print
        // the stack trace as well.
        log.error("changeRole fallback, reason was: {}", cause.getMessage(), cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CurrentUserInfo> getUserCombinationInfo(LoginReqDto params) {
        log.error("getUserCombinationInfo fallback, reason was: {}", cause.getMessage(), cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> login(LoginReqDto params) {
        // A failed login or token refresh returns no token string, only the error code.
        log.error("login fallback, reason was: {}", cause.getMessage(), cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> refreshToken(LoginReqDto params) {
        log.error("refreshToken fallback, reason was: {}", cause.getMessage(), cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> logout(LoginReqDto params) {
        log.error("logout fallback, reason was: {}", cause.getMessage(), cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CurrentUserInfo> getInfoByToken(String token) {
        log.error("getInfoByToken fallback, reason was: {}", cause.getMessage(), cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
