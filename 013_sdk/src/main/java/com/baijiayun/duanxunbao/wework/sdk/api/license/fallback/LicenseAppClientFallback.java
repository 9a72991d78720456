/*
 * Answers LicenseAppClient calls when the remote request fails. getAppLicenseInfo logs the failure
 * stored by setCause and returns a SYSTEM_ERROR result in place of license info.
 * LicenseAppClientFallbackFactory creates one instance per failure and sets the cause first.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.fallback;

import cn.kinyun.wework.sdk.entity.license.app.GetAppLicenseInfoResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.license.LicenseAppClient;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseapp.GetAppLicenseInfoReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseAppClientFallback implements LicenseAppClient {

    private static final Logger log = LoggerFactory.getLogger(LicenseAppClientFallback.class);

    /**
     * Stays null until the factory calls setCause.
     */
    private Throwable cause;

    @Override
    public Result<GetAppLicenseInfoResp> getAppLicenseInfo(GetAppLicenseInfoReqDto params) throws WeworkException {
        log.error("调用LicenseAppClient.getAppLicenseInfo失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    public void setCause(final Throwable cause) {
        this.cause = cause;
    }
}
