/*
 * Stands in for RoleService when a remote call fails. RoleServiceFallbackFactory creates it and
 * passes the failure to setCause. Each of the seven methods then logs that failure's message under
 * its own method name and returns an error Result coded SERVICE_ERROR, leaving its arguments
 * untouched.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.ScrmRoleResp;
import com.baijiayun.duanxunbao.permission.dto.req.RoleAddReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.RoleListReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.RoleMenuReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.RoleModReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.RoleReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.RoleDetailRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.RoleRespDto;
import com.baijiayun.duanxunbao.permission.service.RoleService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 角色服务超时处理
 */
public class RoleServiceFallback implements RoleService {
    private static final Logger log = LoggerFactory.getLogger(RoleServiceFallback.class);
    /**
     * Every method dereferences this field, so setCause has to come first.
     */
    private Throwable cause;

    @Override
    public Result<List<RoleRespDto>> list(RoleListReqDto params) {
        // Only the message is logged, not the stack trace.
        log.error("list fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> addRole(RoleAddReqDto params) {
        log.error("addRole fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> modRole(RoleModReqDto params) {
        log.error("modRole fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> delRole(RoleModReqDto params) {
        // delRole takes the same RoleModReqDto as modRole, but the log label still tells the two
        // apart.
        log.error("delRole fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<RoleDetailRespDto> detail(RoleReqDto params) {
        log.error("detail fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<ScrmRoleResp> getRoleInfoByRoleId(Long bizId, Long roleId) {
        // No role info is returned for the bizId and roleId pair, only the error code.
        log.error("getRoleInfoByRoleId fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> setMenu(RoleMenuReqDto params) {
        // The menu assignment in the request is dropped.
        log.error("setMenu fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * Each instance holds one failure, and calling this again overwrites it.
     */
    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
