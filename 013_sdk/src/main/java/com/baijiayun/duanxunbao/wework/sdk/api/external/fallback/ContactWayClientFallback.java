/*
 * Stands in for ContactWayClient when a call through it fails. Every method ignores its argument,
 * writes one error log naming the client method along with the stored cause, and returns
 * Result.error(ResultCode.SYSTEM_ERROR). The cause is shared by all methods and is handed in
 * through the Lombok-generated setCause before any method runs. If it was never set, the log line
 * has a null throwable and no stack trace. No method throws, even though most declare
 * WeworkException.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.external.contactway.ConfigIdResp;
import cn.kinyun.wework.sdk.entity.external.contactway.ContactWay;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.ContactWayClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway.CreateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway.DeleteReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway.GetReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway.UpdateReqDto;

import java.util.List;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ContactWayClientFallback implements ContactWayClient {

    /**
     * Holds the failure behind this fallback. Only the generated setter writes it and every method
     * reads it, so one instance always reports the cause that was set last.
     */
    @Setter
    private Throwable cause;


    @Override
    public Result<List<String>> getFollowUserList(CorpTokenDto request) throws WeworkException {
        // Callers get an error Result here, not a list, so they must check the result code before
        // they read any data.
        log.error("调用ContactWayClient.getFollowUserList失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ContactWay> get(GetReqDto getReq) throws WeworkException {
        log.error("调用ContactWayClient.get失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> update(UpdateReqDto updateReq) throws WeworkException {
        log.error("调用ContactWayClient.update失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncUpdate(UpdateReqDto updateReq) {
        // The async variants answer exactly like their synchronous pairs. No background work is
        // started, and no id or token is made up for the String payload.
        log.error("调用ContactWayClient.asyncUpdate失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> delete(DeleteReqDto deleteReqDto) throws WeworkException {
        log.error("调用ContactWayClient.delete失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncDelete(DeleteReqDto deleteReqDto) {
        log.error("调用ContactWayClient.asyncDelete失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ConfigIdResp> create(CreateReqDto createReqDto) throws WeworkException {
        log.error("调用ContactWayClient.create失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncCreate(CreateReqDto createReqDto) {
        log.error("调用ContactWayClient.asyncCreate失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
