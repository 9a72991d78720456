/*
 * Stands in for MassMsgPushClient when a call to it fails. Every method writes an error log naming
 * the method, with the stored cause attached, and returns Result.error(ResultCode.SYSTEM_ERROR)
 * instead of reaching the remote service, so callers get a failed Result rather than an exception.
 * All nine methods ignore their params argument. The cause must be set through the Lombok setter
 * before a method runs, or the logged throwable is null.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.ErrorCode;
import cn.kinyun.wework.sdk.entity.external.massmsg.MassMsgListResp;
import cn.kinyun.wework.sdk.entity.external.massmsg.MassMsgResp;
import cn.kinyun.wework.sdk.entity.external.massmsg.MassMsgTaskResult;
import cn.kinyun.wework.sdk.entity.external.massmsg.MassMsgUserTask;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.external.MassMsgPushClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.GetMassMsgListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.GetMassMsgTaskResultReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.GetMassMsgUserTaskReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.MassMsgSendReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.RecallMsgReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.SendWelcomeMsgReqDto;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class MassMsgPushClientFallback implements MassMsgPushClient {
    /**
     * Failure that led to this fallback being used. Lombok generates setCause, and the field stays
     * null until that is called. Methods read it only to attach it to the log.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<MassMsgResp> massMsgSend(MassMsgSendReqDto params) throws WeworkException {
        log.error("调用MassMsgPushClient.massMsgSend失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncMassMsgSend(MassMsgSendReqDto params) {
        log.error("调用MassMsgPushClient.asyncMassMsgSend失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<MassMsgListResp> getMassMsgList(GetMassMsgListReqDto params) throws WeworkException {
        log.error("调用MassMsgPushClient.getMassMsgList失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<MassMsgUserTask> getMassMsgUserTask(GetMassMsgUserTaskReqDto params) throws WeworkException {
        log.error("调用MassMsgPushClient.getMassMsgUserTask失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<MassMsgTaskResult> getMassMsgTaskResult(GetMassMsgTaskResultReqDto params) throws WeworkException {
        log.error("调用MassMsgPushClient.getMassMsgTaskResult失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> sendWelcomeMsg(SendWelcomeMsgReqDto params) throws WeworkException {
        log.error("调用MassMsgPushClient.sendWelcomeMsg失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncSendWelcomeMsg(SendWelcomeMsgReqDto params) {
        log.error("调用MassMsgPushClient.asyncSendWelcomeMsg失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ErrorCode> recallMsg(RecallMsgReqDto params) throws WeworkException {
        log.error("调用MassMsgPushClient.recallMsg失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncRecallMsg(RecallMsgReqDto params) {
        log.error("调用MassMsgPushClient.asyncRecallMsg失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
