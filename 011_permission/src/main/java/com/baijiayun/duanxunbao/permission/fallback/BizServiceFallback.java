/*
 * Stands in for BizService when a remote call to it fails. BizServiceFallbackFactory builds one
 * instance per failure and stores the failure with setCause. Every interface method then logs the
 * cause's message at error level and returns an error Result coded SERVICE_ERROR. No method
 * touches its arguments or makes another call, so callers get no data and must check the Result
 * before reading it.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.BizSimpleDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizDetailReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizListReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizModReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.EnableOrDisableReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.BizAddRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.BizRespDto;
import com.baijiayun.duanxunbao.permission.service.BizService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 业务系统服务超时处理
 */
public class BizServiceFallback implements BizService {
    private static final Logger log = LoggerFactory.getLogger(BizServiceFallback.class);
    /**
     * This is the failure handed over by the factory. Every method dereferences it, so setCause
     * must run before any method is called, or a NullPointerException follows.
     */
    private Throwable cause;

    @Override
    public Result<List<BizRespDto>> list(BizListReqDto params) {
        // Only the message is logged: it is the sole argument and fills the placeholder, so SLF4J
        // records no stack trace. A null message prints as null.
        log.error("list fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> enableOrDisable(EnableOrDisableReqDto reqDto) {
        log.error("enableOrDisable fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<BizRespDto> bizDetail(BizDetailReqDto reqDto) {
        log.error("bizDetail fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<BizAddRespDto> add(BizReqDto params) {
        log.error("add fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> mod(BizModReqDto params) {
        log.error("mod fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * The parameterless lookups behave the same way. The error takes the place of the list, so an
     * empty list is never returned here.
     */
    @Override
    public Result<List<BizSimpleDto>> getAll() {
        log.error("getAll fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<Long>> getAllNormalBizIds() {
        log.error("getAllNormalBizIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<BizSimpleDto> getById(Long id) {
        log.error("getById fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<BizSimpleDto> getByNum(String num) {
        log.error("getByNum fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
