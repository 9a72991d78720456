/*
 * Covers LicenseSettingClient when a remote call fails. setAutoActiveStatus and
 * getAutoActiveStatus both ignore the request, log the cause stored by setCause and return
 * Result.error(ResultCode.SYSTEM_ERROR). LicenseSettingClientFallbackFactory builds a new instance
 * per failure and sets the cause before returning it.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.fallback;

import cn.kinyun.wework.sdk.entity.license.setting.GetAutoActiveStatusResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.license.LicenseSettingClient;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licensesetting.GetAutoActiveStatusReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licensesetting.SetAutoActiveStatusReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseSettingClientFallback implements LicenseSettingClient {

    private static final Logger log = LoggerFactory.getLogger(LicenseSettingClientFallback.class);

    private Throwable cause;

    /**
     * The status change is not sent again; the caller learns of the failure only through the
     * SYSTEM_ERROR code.
     */
    @Override
    public Result<Void> setAutoActiveStatus(SetAutoActiveStatusReqDto params) throws WeworkException {
        log.error("调用LicenseSettingClient.setAutoActiveStatus失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<GetAutoActiveStatusResp> getAutoActiveStatus(GetAutoActiveStatusReqDto params) throws WeworkException {
        log.error("调用LicenseSettingClient.getAutoActiveStatus失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * Set by the factory right after construction, before any setting method runs.
     */
    public void setCause(final Throwable cause) {
        this.cause = cause;
    }
}
