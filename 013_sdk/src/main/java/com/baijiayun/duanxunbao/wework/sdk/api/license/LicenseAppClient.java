/*
 * Declares a single remote call that fetches an application's license account information. It
 * posts a GetAppLicenseInfoReqDto body to /licenseApp/getAppLicenseInfo.json and returns a Result
 * wrapping GetAppLicenseInfoResp.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license;

import cn.kinyun.wework.sdk.entity.license.app.GetAppLicenseInfoResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseapp.GetAppLicenseInfoReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.factory.LicenseAppClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Targets the same wework-sdk-service as the other license clients and is told apart by its own
 * contextId. LicenseAppClientFallbackFactory builds the replacement when a call fails, and the
 * condition depends on LicenseAppClientImpl being absent from the classpath.
 */
@FeignClient(
        contextId = "LicenseAppFeignClient",
        value = "wework-sdk-service",
        fallbackFactory = LicenseAppClientFallbackFactory.class
)
@ConditionalOnMissingClass(value = "com.baijiayun.duanxunbao.wework.sdk.api.license.impl.LicenseAppClientImpl")
public interface LicenseAppClient {

    /**
     * 查询应用的账号信息
     *
     * @param params 查询应用的账号信息请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseApp/getAppLicenseInfo.json")
    Result<GetAppLicenseInfoResp> getAppLicenseInfo(@RequestBody GetAppLicenseInfoReqDto params) throws WeworkException;

}
