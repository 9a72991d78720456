/*
 * Declares a Feign client with one GET to the permission-service's /userRole/ endpoint, used when
 * UserRoleServiceImpl is not on the classpath.
 */
package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.factory.UserRoleServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 说明: 用户角色关联表.
 *
 */
@FeignClient(contextId = "userRoleServiceApi", value = "permission-service", fallbackFactory = UserRoleServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.UserRoleServiceImpl")
public interface UserRoleService {

    /**
     * Sends all four values as query parameters on a single GET. The operation type and account
     * type go as plain strings, and the reply is a list of user ids.
     */
    @GetMapping(value = "/userRole/getMenuRoleUserIds.json")
    Result<List<Long>> getMenuRoleUserIds(@RequestParam Long bizId, @RequestParam String menuNum,@RequestParam String operateTypeE,@RequestParam String acctType);
}
