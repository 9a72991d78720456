/*
 * Stands in for JoinGroupMaterialClient when a call through it fails. Each of the seven methods
 * ignores its request, logs an error naming the method together with the stored cause, and returns
 * Result.error(ResultCode.SYSTEM_ERROR). The cause is shared by all methods and injected through
 * the Lombok setter. Add, get, update and delete, in sync and async form, all produce the same
 * error code.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.external.joingroupmaterial.MaterialConfigResult;
import cn.kinyun.wework.sdk.entity.external.joingroupmaterial.MaterialInfo;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.external.JoinGroupMaterialClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.joingroupmaterial.AddReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.joingroupmaterial.DeleteReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.joingroupmaterial.GetReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.joingroupmaterial.UpdateReqDto;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class JoinGroupMaterialClientFallback implements JoinGroupMaterialClient {

    /**
     * Read as the log throwable by every method. If the setter was never called, it is null and
     * the log carries no stack trace.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<MaterialConfigResult> add(AddReqDto addReq) throws WeworkException {
        log.error("调用JoinGroupMaterialClient.add失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncAdd(AddReqDto addReq) {
        // The async add declares no checked exception and, like add, returns only an error.
        log.error("调用JoinGroupMaterialClient.asyncAdd失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<MaterialInfo> get(GetReqDto getReqDto) throws WeworkException {
        // No default MaterialInfo is built. The caller receives an error result and must check its
        // code before reading any data.
        log.error("调用JoinGroupMaterialClient.get失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> update(UpdateReqDto updateReq) throws WeworkException {
        log.error("调用JoinGroupMaterialClient.update失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }


    @Override
    public Result<String> asyncUpdate(UpdateReqDto updateReq) {
        log.error("调用JoinGroupMaterialClient.asyncUpdate失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> delete(DeleteReqDto deleteReq) throws WeworkException {
        log.error("调用JoinGroupMaterialClient.delete失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncDelete(DeleteReqDto deleteReq) {
        log.error("调用JoinGroupMaterialClient.asyncDelete失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
