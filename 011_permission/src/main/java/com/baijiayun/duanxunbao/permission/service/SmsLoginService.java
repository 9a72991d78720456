package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.dto.SmsReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.MobileReq;
import com.baijiayun.duanxunbao.permission.dto.resp.CoordinateRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.LoginRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.VerifyCodeRespDto;
import com.baijiayun.duanxunbao.permission.factory.SmsLoginServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 说明: 手机号登录管理接口.
 */
@FeignClient(contextId = "smsLoginServiceApi", value = "permission-service", fallbackFactory = SmsLoginServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.SmsLoginServiceImpl")
public interface SmsLoginService {

    /**
     * 获取用户坐标点
     * @return Result<CoordinateRespDto>
     */
    @PostMapping(value = "/sms/login/zb.json")
    Result<CoordinateRespDto> getCoordinates(@RequestBody SmsReqDto smsReqDto);

    /**
     * 发送短信验证码
     * @return Result<VerifyCodeRespDto>
     */
    @PostMapping(value = "/sms/login/svc.json")
    Result<VerifyCodeRespDto> sendSmsVerifyCode(@RequestBody SmsReqDto smsReqDto);

    /**
     * 获取短信验证码
     * @return Result<Void>
     */
    @PostMapping(value = "/sms/login/getSmsCode.json")
    Result<Void> getSmsVerifyCode(@RequestBody SmsReqDto smsReqDto);

    /**
     * 免密登录
     * @return Result<LoginRespDto>
     */
    @PostMapping(value = "/sms/login/login.json")
    Result<LoginRespDto> login(@RequestBody SmsReqDto smsReqDto);

    /**
     * 清除验证码错误次数
     * @return Result<Void>
     */
    @PostMapping(value = "/sms/login/clearVerifyCodeErrorTimes.json")
    Result<Void> clearVerifyCodeErrorTimes(@RequestBody MobileReq mobileReq);
}
