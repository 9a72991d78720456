/*
 * Stands in for UserClient when a call to it fails. Every method ignores its request, writes an
 * error log line that names the failed method together with the stored cause, and returns a
 * SYSTEM_ERROR result instead of throwing. The cause is held on the instance, so setCause has to
 * run before a method is invoked for the log line to carry the underlying exception.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.contact.user.UserInfo;
import cn.kinyun.wework.sdk.entity.contact.user.UserSimpleInfo;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.UserClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.CreateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.GetReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.SimpleListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.UpdateDepartmentReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.UpdateReqDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserClientFallback implements UserClient {

    private static final Logger log = LoggerFactory.getLogger(UserClientFallback.class);

    /**
     * Stays null until setCause is called, and SLF4J then logs the message with no stack trace;
     * all six methods read this one field.
     */
    private Throwable cause;

    @Override
    public Result<List<UserSimpleInfo>> simpleList(SimpleListReqDto params) throws WeworkException {
        // Passing the cause as the last argument makes SLF4J print its stack trace along with the
        // message.
        log.error("调用UserClient.simpleList失败", cause);
        // Callers get a failed Result rather than an exception, so the declared WeworkException is
        // never thrown here.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> updateDepartment(UpdateDepartmentReqDto params) throws WeworkException {
        log.error("调用UserClient.updateDepartment失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<UserInfo> get(GetReqDto params) throws WeworkException {
        log.error("调用UserClient.get失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> update(UpdateReqDto params) throws WeworkException {
        log.error("调用UserClient.update失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> create(CreateReqDto params) throws WeworkException {
        log.error("调用UserClient.create失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<List<UserInfo>> list(ListReqDto params) throws WeworkException {
        log.error("调用UserClient.list失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * Overwrites any earlier cause, so later log lines from this instance report the most recent
     * one.
     */
    public void setCause(final Throwable cause) {
        this.cause = cause;
    }

}
