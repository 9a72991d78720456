package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.dto.req.PermissionAddReq;
import com.baijiayun.duanxunbao.permission.dto.resp.PermissionGroupRespDto;
import com.baijiayun.duanxunbao.permission.factory.PermissionServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 说明: 权限字典表.
 *
 */
@Component
@FeignClient(contextId = "permissionServiceApi", value = "permission-service", fallbackFactory = PermissionServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.PermissionServiceImpl")
public interface PermissionService {

    /**
     * 获取所有权限组
     * @return
     */
    @PostMapping(value = "/permission/list.json")
    Result<List<PermissionGroupRespDto>> getAllPermissions();

    /**
     * 添加权限点
     * @return
     */
    @PostMapping(value = "/permission/add.json")
    Result<Void> add(@RequestBody PermissionAddReq data);

}
