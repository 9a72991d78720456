/*
 * Stands in for WwOauth2Client when a call fails. Each of its four lookups discards the request,
 * logs an error naming the method along with the stored cause, and answers with a SYSTEM_ERROR
 * result, so callers get a failed Result instead of an exception. setCause must be called first
 * for the log line to include the exception.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.oauth2.UserDetail;
import cn.kinyun.wework.sdk.entity.oauth2.Userdetail3rd;
import cn.kinyun.wework.sdk.entity.oauth2.Userinfo;
import cn.kinyun.wework.sdk.entity.oauth2.Userinfo3rd;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.WwOauth2Client;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2.GetUserdetail3rdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2.GetUserdetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2.GetUserinfo3rdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.wwoauth2.GetUserinfoReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WwOauth2ClientFallback implements WwOauth2Client {

    private static final Logger log = LoggerFactory.getLogger(WwOauth2ClientFallback.class);

    /**
     * Null until setCause runs; all four methods log whatever was set last.
     */
    private Throwable cause;

    @Override
    public Result<UserDetail> getUserdetail(GetUserdetailReqDto params) throws WeworkException {
        log.error("调用WwOauth2Client.getUserdetail失败", cause);
        // The result is built from the error code alone, and params plays no part in it.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Userinfo3rd> getUserinfo3rd(GetUserinfo3rdReqDto params) throws WeworkException {
        log.error("调用WwOauth2Client.getUserinfo3rd失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Userinfo> getUserinfo(GetUserinfoReqDto params) throws WeworkException {
        log.error("调用WwOauth2Client.getUserinfo失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Userdetail3rd> getUserdetail3rd(GetUserdetail3rdReqDto params) throws WeworkException {
        log.error("调用WwOauth2Client.getUserdetail3rd失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * Overwrites any earlier cause and is the only way this field gets a value.
     */
    public void setCause(final Throwable cause) {
        this.cause = cause;
    }

}
