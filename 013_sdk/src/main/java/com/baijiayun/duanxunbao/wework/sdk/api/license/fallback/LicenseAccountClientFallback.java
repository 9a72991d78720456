/*
 * Stands in for LicenseAccountClient when a remote call fails. Each of the eight account methods
 * ignores its request, logs the stored cause at error level and returns
 * Result.error(ResultCode.SYSTEM_ERROR). The cause comes from LicenseAccountClientFallbackFactory,
 * which builds a fresh instance for each failure and calls setCause before handing it back. None
 * of the methods throws WeworkException despite declaring it, so callers must inspect the Result
 * rather than catch an exception.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.fallback;

import cn.kinyun.wework.sdk.entity.license.account.BatchActiveAccountResp;
import cn.kinyun.wework.sdk.entity.license.account.BatchGetActiveInfoByCodeResp;
import cn.kinyun.wework.sdk.entity.license.account.BatchShareActiveCodeResp;
import cn.kinyun.wework.sdk.entity.license.account.BatchTransferLicenseResp;
import cn.kinyun.wework.sdk.entity.license.account.GetActiveInfoByCodeResp;
import cn.kinyun.wework.sdk.entity.license.account.GetActiveInfoByUserResp;
import cn.kinyun.wework.sdk.entity.license.account.ListActivatedAccountResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.license.LicenseAccountClient;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.ActiveAccountReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.BatchActiveAccountReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.BatchGetActiveInfoByCodeReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.BatchShareActiveCodeReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.BatchTransferLicenseReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.GetActiveInfoByCodeReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.GetActiveInfoByUserReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.ListActivatedAccountReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseAccountClientFallback implements LicenseAccountClient {

    private static final Logger log = LoggerFactory.getLogger(LicenseAccountClientFallback.class);

    /**
     * Holds the failure that triggered this fallback. It stays null until setCause runs, and every
     * method passes it to the logger so the stack trace appears beside the method name.
     */
    private Throwable cause;

    /**
     * Result<Void> carries no payload even on success, so the SYSTEM_ERROR code is the only sign
     * that the activation did not go through.
     */
    @Override
    public Result<Void> activeAccount(ActiveAccountReqDto params) throws WeworkException {
        log.error("调用LicenseAccountClient.activeAccount失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * The batch is not split or partly retried; the whole batch is reported as one system error.
     */
    @Override
    public Result<BatchActiveAccountResp> batchActiveAccount(BatchActiveAccountReqDto params) throws WeworkException {
        log.error("调用LicenseAccountClient.batchActiveAccount失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<GetActiveInfoByCodeResp> getActiveInfoByCode(GetActiveInfoByCodeReqDto params) throws WeworkException {
        log.error("调用LicenseAccountClient.getActiveInfoByCode失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<BatchGetActiveInfoByCodeResp> batchGetActiveInfoByCode(BatchGetActiveInfoByCodeReqDto params) throws WeworkException {
        log.error("调用LicenseAccountClient.batchGetActiveInfoByCode失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ListActivatedAccountResp> listActivatedAccount(ListActivatedAccountReqDto params) throws WeworkException {
        log.error("调用LicenseAccountClient.listActivatedAccount失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<GetActiveInfoByUserResp> getActiveInfoByUser(GetActiveInfoByUserReqDto params) throws WeworkException {
        log.error("调用LicenseAccountClient.getActiveInfoByUser失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * Because this returns an error instead of throwing, a failed transfer reaches the caller in
     * the same form as every other fallback result.
     */
    @Override
    public Result<BatchTransferLicenseResp> batchTransferLicense(BatchTransferLicenseReqDto params) throws WeworkException {
        log.error("调用LicenseAccountClient.batchTransferLicense失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<BatchShareActiveCodeResp> batchShareActiveCode(BatchShareActiveCodeReqDto params) throws WeworkException {
        log.error("调用LicenseAccountClient.batchShareActiveCode失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * The factory calls this once right after construction. Calling it again replaces the cause
     * logged by later method calls.
     */
    public void setCause(final Throwable cause) {
        this.cause = cause;
    }
}
