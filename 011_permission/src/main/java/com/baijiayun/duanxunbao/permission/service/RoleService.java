/*
 * Declares a Feign client for the /role/ endpoints of the permission-service. It lists roles,
 * adds, modifies and deletes them, reads role details and a role's user info, and sets the menus
 * for a role. Modify and delete both post a RoleModReqDto, so the same request type serves both
 * actions. getRoleInfoByRoleId is the only GET, sending bizId and roleId as query parameters; the
 * rest POST a body. The client is registered only when RoleServiceImpl is absent, and
 * RoleServiceFallbackFactory supplies replies for failed calls.
 */
package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.dto.ScrmRoleResp;
import com.baijiayun.duanxunbao.permission.dto.req.RoleAddReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.RoleListReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.RoleMenuReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.RoleModReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.RoleReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.RoleDetailRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.RoleRespDto;
import com.baijiayun.duanxunbao.permission.factory.RoleServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 说明: 角色信息表.
 *
 */
@FeignClient(contextId = "roleServiceApi", value = "permission-service", fallbackFactory = RoleServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.RoleServiceImpl")
public interface RoleService {

    /**
     * 角色列表
     * @param data
     * @return
     */
    @PostMapping(value = "/role/list.json")
    Result<List<RoleRespDto>> list(@RequestBody RoleListReqDto data);

    /**
     * 添加角色
     * @param data
     * @return
     */
    @PostMapping(value = "/role/add.json")
    Result<Void> addRole(@RequestBody RoleAddReqDto data);

    /**
     * 修改角色
     * @param data
     * @return
     */
    @PostMapping(value = "/role/mod.json")
    Result<Void> modRole(@RequestBody RoleModReqDto data);

    /**
     * 删除角色
     * @param data
     * @return
     */
    @PostMapping(value = "/role/del.json")
    Result<Void> delRole(@RequestBody RoleModReqDto data);

    /**
     * 角色详情
     * @param data
     * @return
     */
    @PostMapping(value = "/role/detail.json")
    Result<RoleDetailRespDto> detail(@RequestBody RoleReqDto data);

    /**
     * 根据bizId和roleId给角色用户信息
     * @param bizId
     * @param roleId
     * @return Result<ScrmRoleResp>
     */
    @GetMapping(value = "/role/getRoleInfoByRoleId.json")
    Result<ScrmRoleResp> getRoleInfoByRoleId(@RequestParam Long bizId, @RequestParam Long roleId);

    @PostMapping(value = "/role/setMenu.json")
    Result<Void> setMenu(RoleMenuReqDto roleMenuReq);
}
