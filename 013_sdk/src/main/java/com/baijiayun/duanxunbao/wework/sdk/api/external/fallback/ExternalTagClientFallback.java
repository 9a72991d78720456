/*
 * Stands in for ExternalTagClient when a call through it fails. Every method, sync or async,
 * ignores its request, writes one error log naming the method along with the shared cause, and
 * returns Result.error(ResultCode.SYSTEM_ERROR). The cause is injected through the Lombok setter
 * before use and read by all nine methods. None of them throws, even where WeworkException or
 * CrossBarrierException is declared.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.external.croptag.AddCorpTagResp;
import cn.kinyun.wework.sdk.entity.external.croptag.CorpTagGroup;
import cn.kinyun.wework.sdk.exception.CrossBarrierException;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.external.ExternalTagClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.AddReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.DeleteReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.MarkTagReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.UpdateReqDto;

import java.util.List;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ExternalTagClientFallback implements ExternalTagClient {

    /**
     * Set from outside through setCause and read by every method. One instance logs whichever
     * cause was set last.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<Void> markTag(MarkTagReqDto request) throws WeworkException, CrossBarrierException {
        // No tag is marked or unmarked. The error result is the only signal, and no
        // CrossBarrierException is raised.
        log.error("调用ExternalTagClient.markTag失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncMarkTag(MarkTagReqDto request) {
        // Gives the same answer as markTag, without declared checked exceptions. The String
        // payload is not filled in.
        log.error("调用ExternalTagClient.asyncMarkTag失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<AddCorpTagResp> add(AddReqDto request) throws WeworkException {
        log.error("调用ExternalTagClient.add失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncAdd(AddReqDto request) {
        log.error("调用ExternalTagClient.asyncAdd失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> update(UpdateReqDto request) throws WeworkException {
        log.error("调用ExternalTagClient.update失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }


    @Override
    public Result<String> asyncUpdate(UpdateReqDto request) {
        log.error("调用ExternalTagClient.asyncUpdate失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }


    @Override
    public Result<Void> delete(DeleteReqDto request) throws WeworkException {
        log.error("调用ExternalTagClient.delete失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncDelete(DeleteReqDto request) {
        log.error("调用ExternalTagClient.asyncDelete失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }


    @Override
    public Result<List<CorpTagGroup>> list(ListReqDto request) throws WeworkException {
        // Returns an error rather than an empty group list, so callers cannot mistake a failure
        // for a corp with no tags.
        log.error("调用ExternalTagClient.list失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
