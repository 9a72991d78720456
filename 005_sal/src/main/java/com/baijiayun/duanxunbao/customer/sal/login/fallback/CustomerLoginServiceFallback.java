/*
 * Stands in for the remote login client after a failure. Each method logs at error level with the
 * stored cause and returns an error Result with ResultCode.SERVICE_ERROR, so callers check the
 * Result rather than catch an exception. The factory creates one instance per failure and sets the
 * cause before returning it.
 */
package com.baijiayun.duanxunbao.customer.sal.login.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.CurrentCustomerInfo;
import com.baijiayun.duanxunbao.customer.dto.login.req.MobileLoginReq;
import com.baijiayun.duanxunbao.customer.dto.login.req.OfficialLoginReq;
import com.baijiayun.duanxunbao.customer.sal.login.CustomerLoginService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerLoginServiceFallback implements CustomerLoginService {

    private static final Logger log = LoggerFactory.getLogger(CustomerLoginServiceFallback.class);

    /**
     * The cause is passed as the last logger argument with no matching placeholder, so SLF4J
     * prints it as an exception with its stack trace.
     */
    private Throwable cause;

    @Override
    public Result<String> loginByOfficial(OfficialLoginReq params) {
        log.error("loginByOfficial failed, params: {}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }


    @Override
    public Result<String> loginBySms(MobileLoginReq params) {
        log.error("loginBySms failed, params: {}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * Only a fixed message and the cause are logged here, so the String argument never appears in
     * the log.
     */
    @Override
    public Result<Boolean> logout(String params) {
        log.error("logout failed", cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<CurrentCustomerInfo> getInfo(String params) {
        log.error("getInfo failed", cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    public void setCause(final Throwable cause) {
        this.cause = cause;
    }

}
