/*
 * Stands in for MenuService after a failed remote call. The factory stores the failure through
 * setCause. Each of the five operations, reads and writes alike, then logs the failure's message
 * and returns an error Result coded SERVICE_ERROR without using its request.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.req.MenuAddReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.MenuListReq;
import com.baijiayun.duanxunbao.permission.dto.req.MenuPermissionReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.MenuPermissionRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.MenuRespDto;
import com.baijiayun.duanxunbao.permission.service.MenuService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 菜单服务出错处理
 */
public class MenuServiceFallback implements MenuService {
    private static final Logger log = LoggerFactory.getLogger(MenuServiceFallback.class);
    /**
     * This is null until setCause runs. Every method reads it, so calling a method first throws a
     * NullPointerException.
     */
    private Throwable cause;

    @Override
    public Result<List<MenuRespDto>> list(MenuListReq req) {
        // Logs only the message, with no stack trace.
        log.error("list fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<MenuRespDto>> systemMenus() {
        log.error("systemMenus fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> mod(MenuPermissionReqDto reqDto) {
        // For mod and add, nothing is retried or queued. The request object is dropped, and only
        // the error code reaches the caller.
        log.error("mod fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<MenuPermissionRespDto> getMenuPermissions(MenuPermissionReqDto reqDto) {
        log.error("getMenuPermissions fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> add(MenuAddReqDto reqDto) {
        log.error("add fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
