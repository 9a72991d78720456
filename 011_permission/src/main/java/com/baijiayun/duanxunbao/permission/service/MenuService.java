/*
 * Declares a Feign client for the /menu/ endpoints of the permission-service, used to read menu
 * trees, set and read menu permissions, and add menus. Each call returns a Result.
 */
package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.dto.req.MenuAddReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.MenuListReq;
import com.baijiayun.duanxunbao.permission.dto.req.MenuPermissionReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.MenuPermissionRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.MenuRespDto;
import com.baijiayun.duanxunbao.permission.factory.MenuServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Registered only when MenuServiceImpl is absent from the classpath. MenuServiceFallbackFactory
 * supplies replies for failed calls.
 */
@FeignClient(contextId = "menuServiceApi", value = "permission-service", fallbackFactory = MenuServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.MenuServiceImpl")
public interface MenuService {


    /**
     * 平台菜单树
     * @param data
     * @return
     */
    @PostMapping(value = "/menu/treeList.json")
    Result<List<MenuRespDto>> list(@RequestBody MenuListReq data);

    /**
     * 平台菜单树 包括中台所有菜单
     * @return
     */
    @PostMapping(value = "/menu/systemMenus.json")
    Result<List<MenuRespDto>> systemMenus();


    /**
     * Despite the name mod, this posts to setMenuPermissions.json, so it writes the permission
     * settings described by the MenuPermissionReqDto.
     */
    @PostMapping(value = "/menu/setMenuPermissions.json")
    Result<Void> mod(@RequestBody MenuPermissionReqDto data);

    /**
     * Uses the same MenuPermissionReqDto type as the write call, as the query for reading
     * permissions back.
     */
    @PostMapping(value = "/menu/getMenuPermissions.json")
    Result<MenuPermissionRespDto> getMenuPermissions(@RequestBody MenuPermissionReqDto data);

    /**
     * Creates a menu from the posted MenuAddReqDto. The reply holds only the status.
     */
    @PostMapping(value = "/menu/addMenu.json")
    Result<Void> add(@RequestBody MenuAddReqDto menuAddReqDto);
}
