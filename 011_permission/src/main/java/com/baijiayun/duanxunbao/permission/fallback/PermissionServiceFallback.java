/*
 * Stands in for PermissionService after a failed remote call. PermissionServiceFallbackFactory
 * stores the failure through setCause, and both methods log its message and return an error Result
 * coded SERVICE_ERROR.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.req.PermissionAddReq;
import com.baijiayun.duanxunbao.permission.dto.resp.PermissionGroupRespDto;
import com.baijiayun.duanxunbao.permission.service.PermissionService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 权限服务超时处理
 */
public class PermissionServiceFallback implements PermissionService {
    private static final Logger log = LoggerFactory.getLogger(PermissionServiceFallback.class);
    /**
     * This must be set before either method runs, or the call to getMessage throws a
     * NullPointerException.
     */
    private Throwable cause;

    @Override
    public Result<List<PermissionGroupRespDto>> getAllPermissions() {
        log.error("getAllPermissions fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> add(PermissionAddReq params) {
        // The PermissionAddReq is not used; nothing is added or queued.
        log.error("add fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
