/*
 * Stands in for TransferClient when a call to it fails. All eight methods log an error that names
 * the method and attaches the stored cause, then return Result.error(ResultCode.SYSTEM_ERROR)
 * without looking at params. Callers therefore see a failed Result instead of an exception, even
 * on methods whose signatures declare checked exceptions. The cause must be set through the Lombok
 * setter first; otherwise each log entry carries a null throwable.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.external.transfer.TransferCustomerResp;
import cn.kinyun.wework.sdk.entity.external.transfer.TransferGroupChatResp;
import cn.kinyun.wework.sdk.entity.external.transfer.TransferResult;
import cn.kinyun.wework.sdk.entity.external.transfer.UnassignedListResp;
import cn.kinyun.wework.sdk.exception.CrossBarrierException;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.external.TransferClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.DimissionTransferCustomerReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.GetTransferResultOfDimissionReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.GetTransferResultReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.GetUnassignedListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.TransferCustomerReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.TransferGroupChatReqDto;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class TransferClientFallback implements TransferClient {
    /**
     * Throwable behind the failed call, set through the Lombok-generated setCause. It is read only
     * for logging and is null until set.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<TransferCustomerResp> transferCustomer(TransferCustomerReqDto params) throws WeworkException {
        log.error("调用TransferClient.transferCustomer失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncTransferCustomer(TransferCustomerReqDto params) {
        log.error("调用TransferClient.asyncTransferCustomer失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<TransferResult> getTransferResult(GetTransferResultReqDto params) throws WeworkException {
        log.error("调用TransferClient.getTransferResult失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<UnassignedListResp> getUnassignedList(GetUnassignedListReqDto params) throws WeworkException, CrossBarrierException {
        log.error("调用TransferClient.getUnassignedList失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<TransferGroupChatResp> transferGroupChat(TransferGroupChatReqDto params) throws WeworkException {
        log.error("调用TransferClient.transferGroupChat失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<TransferCustomerResp> dimissionTransferCustomer(DimissionTransferCustomerReqDto params) throws WeworkException {
        log.error("调用TransferClient.dimissionTransferCustomer失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncDimissionTransferCustomer(DimissionTransferCustomerReqDto params) {
        log.error("调用TransferClient.asyncDimissionTransferCustomer失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<TransferResult> getTransferResultOfDimission(GetTransferResultOfDimissionReqDto params) throws WeworkException {
        log.error("调用TransferClient.getTransferResultOfDimission失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
