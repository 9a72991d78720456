/*
 * Stands in for OrgService when a remote call fails. OrgServiceFallbackFactory builds it and hands
 * over the failure through setCause. Each of the five methods logs that failure's message and
 * returns an error Result coded SERVICE_ERROR, ignoring its request.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.req.OrgAddReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgDelReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgManagerReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgModReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.OrgManagerRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.OrgWithNum;
import com.baijiayun.duanxunbao.permission.service.OrgService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 组织接口超时处理
 */
public class OrgServiceFallback implements OrgService {
    private static final Logger log = LoggerFactory.getLogger(OrgServiceFallback.class);
    /**
     * This must be set before use, since every method calls getMessage on it.
     */
    private Throwable cause;

    @Override
    public Result<List<OrgWithNum>> list(OrgReqDto params) {
        // Neither list nor infoWithChild returns an empty list; callers get only the error code.
        log.error("list fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<OrgManagerRespDto>> infoWithChild(OrgManagerReqDto params) {
        log.error("infoWithChild fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> add(OrgAddReqDto params) {
        // add, mod and del drop their request after logging and do not retry it.
        log.error("add fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> mod(OrgModReqDto params) {
        log.error("mod fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> del(OrgDelReqDto params) {
        log.error("del fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * Calling this again replaces the stored failure, so log lines from then on report the new
     * one.
     */
    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
