/*
 * Declares the remote pair for the automatic-activation setting. setAutoActiveStatus posts a
 * SetAutoActiveStatusReqDto to a path under /licenseSetting/ and returns Result<Void>, carrying
 * only success or failure. getAutoActiveStatus posts a GetAutoActiveStatusReqDto and returns the
 * status wrapped in a GetAutoActiveStatusResp.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license;

import cn.kinyun.wework.sdk.entity.license.setting.GetAutoActiveStatusResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licensesetting.GetAutoActiveStatusReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licensesetting.SetAutoActiveStatusReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.factory.LicenseSettingClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares wework-sdk-service with the other license clients under its own contextId.
 * LicenseSettingClientFallbackFactory builds the replacement when a call fails, and the condition
 * depends on LicenseSettingClientImpl being absent from the classpath.
 */
@FeignClient(
        contextId = "LicenseSettingFeignClient",
        value = "wework-sdk-service",
        fallbackFactory = LicenseSettingClientFallbackFactory.class
)
@ConditionalOnMissingClass(value = "com.baijiayun.duanxunbao.wework.sdk.api.license.impl.LicenseSettingClientImpl")
public interface LicenseSettingClient {

    /**
     * 设置自动激活状态
     *
     * @param params 设置自动激活状态请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseSetting/setAutoActiveStatus.json")
    Result<Void> setAutoActiveStatus(@RequestBody SetAutoActiveStatusReqDto params)  throws WeworkException;

    /**
     * 查询自动激活状态
     *
     * @param params 查询自动激活状态请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseSetting/getAutoActiveStatus.json")
    Result<GetAutoActiveStatusResp> getAutoActiveStatus(@RequestBody GetAutoActiveStatusReqDto params)  throws WeworkException;

}
