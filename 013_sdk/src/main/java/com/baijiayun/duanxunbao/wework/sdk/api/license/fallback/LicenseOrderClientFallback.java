/*
 * Replaces LicenseOrderClient after a failed remote call. All eleven order methods ignore their
 * request, log the cause supplied through setCause and return
 * Result.error(ResultCode.SYSTEM_ERROR). LicenseOrderClientFallbackFactory creates the instance
 * and sets the cause before returning it, so the order is construct, then setCause, then the
 * method call. No method retries or throws, so a caller sees the same error code whether it was
 * creating, submitting, listing, cancelling or reading an order. Only the log tells which call
 * failed and why.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license.fallback;

import cn.kinyun.wework.sdk.entity.license.order.CreateNewOrderJobResp;
import cn.kinyun.wework.sdk.entity.license.order.CreateRenewOrderJobResp;
import cn.kinyun.wework.sdk.entity.license.order.GetOrderResp;
import cn.kinyun.wework.sdk.entity.license.order.GetUnionOrderResp;
import cn.kinyun.wework.sdk.entity.license.order.ListOrderAccountResp;
import cn.kinyun.wework.sdk.entity.license.order.ListOrderResp;
import cn.kinyun.wework.sdk.entity.license.order.NewOrderJobResultResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.license.LicenseOrderClient;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.CancelOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.CreateNewOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.CreateNewOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.CreateRenewOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.GetNewOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.GetOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.GetUnionOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.ListOrderAccountReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.ListOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.SubmitNewOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.SubmitOrderJobReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseOrderClientFallback implements LicenseOrderClient {

    private static final Logger log = LoggerFactory.getLogger(LicenseOrderClientFallback.class);

    /**
     * Null until setCause runs. All eleven methods share it, so each log line from this instance
     * carries the same failure.
     */
    private Throwable cause;

    /**
     * Order creation is not attempted again; the request object is dropped and only the error
     * result goes back.
     */
    @Override
    public Result<String> createNewOrder(CreateNewOrderReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.createNewOrder失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CreateRenewOrderJobResp> createRenewOrderJob(CreateRenewOrderJobReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.createRenewOrderJob失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * Like the create methods, the submit methods discard their request, so the log records only
     * the method name and the cause, not the job details.
     */
    @Override
    public Result<String> submitOrderJob(SubmitOrderJobReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.submitOrderJob失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ListOrderResp> listOrder(ListOrderReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.listOrder失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ListOrderAccountResp> listOrderAccount(ListOrderAccountReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.listOrderAccount失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * A failed cancellation comes back as SYSTEM_ERROR rather than a thrown WeworkException, so
     * code that relies on catching that exception will not notice the failure.
     */
    @Override
    public Result<Void> cancelOrder(CancelOrderReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.cancelOrder失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CreateNewOrderJobResp> createNewOrderJob(CreateNewOrderJobReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.createNewOrderJob失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> submitNewOrderJob(SubmitNewOrderJobReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.submitNewOrderJob失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * Reading a job result through this fallback returns SYSTEM_ERROR without contacting the
     * remote side for the job's state.
     */
    @Override
    public Result<NewOrderJobResultResp> getNewOrderJob(GetNewOrderJobReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.getNewOrderJob失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<GetUnionOrderResp> getUnionOrder(GetUnionOrderReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.getUnionOrder失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<GetOrderResp> getOrder(GetOrderReqDto params) throws WeworkException {
        log.error("调用LicenseOrderClient.getOrder失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * The factory calls this once right after construction. A later call changes the cause logged
     * by subsequent method calls.
     */
    public void setCause(final Throwable cause) {
        this.cause = cause;
    }
}
