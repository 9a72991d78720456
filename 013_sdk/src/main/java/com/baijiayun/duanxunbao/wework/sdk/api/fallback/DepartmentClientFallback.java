/*
 * Answers each DepartmentClient call with a logged failure. Each method writes an error log that
 * names it and attaches the stored cause, then returns Result.error(ResultCode.SYSTEM_ERROR)
 * without looking at its request. The cause field, filled through setCause, is the only state the
 * methods share.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.contact.department.Department;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.DepartmentClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.department.CreateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.department.DeleteReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.department.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.department.UpdateReqDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class DepartmentClientFallback implements DepartmentClient {

    private static final Logger log = LoggerFactory.getLogger(DepartmentClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<Void> update(UpdateReqDto params) throws WeworkException {
        log.error("调用DepartmentClient.update失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> delete(DeleteReqDto params) throws WeworkException {
        // delete and update both return Result<Void>, so the result code is the only signal that
        // the call failed.
        log.error("调用DepartmentClient.delete失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Integer> create(CreateReqDto params) throws WeworkException {
        log.error("调用DepartmentClient.create失败", cause);
        // create would return an Integer on success. Here no department is created, so callers
        // must check the result code before reading any ID from it.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<List<Department>> list(ListReqDto params) throws WeworkException {
        log.error("调用DepartmentClient.list失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
