/*
 * Stands in for every SmsLoginService call with a fixed failure. Each method writes one error log
 * line with its own name and the message of the stored cause, then returns Result.error with
 * ResultCode.SERVICE_ERROR. No argument is ever read, so any request, even null, gets the same
 * answer. The cause must be set through the Lombok-generated setCause before any method runs,
 * because each one dereferences it.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.SmsReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.MobileReq;
import com.baijiayun.duanxunbao.permission.dto.resp.CoordinateRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.LoginRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.VerifyCodeRespDto;
import com.baijiayun.duanxunbao.permission.service.SmsLoginService;

import lombok.Setter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsLoginServiceFallback implements SmsLoginService {
    private static final Logger log = LoggerFactory.getLogger(SmsLoginServiceFallback.class);
    /**
     * All five methods read this field and none of them writes it. If it is left null, any call
     * throws NullPointerException at cause.getMessage() before a result is returned.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<CoordinateRespDto> getCoordinates(SmsReqDto reqDto) {
        log.error("getCoordinates fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<VerifyCodeRespDto> sendSmsVerifyCode(SmsReqDto reqDto) {
        log.error("sendSmsVerifyCode fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> getSmsVerifyCode(SmsReqDto reqDto) {
        log.error("getSmsVerifyCode fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<LoginRespDto> login(SmsReqDto reqDto) {
        log.error("login fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> clearVerifyCodeErrorTimes(MobileReq mobileReq) {
        log.error("clearVerifyCodeErrorTimes fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }
}
