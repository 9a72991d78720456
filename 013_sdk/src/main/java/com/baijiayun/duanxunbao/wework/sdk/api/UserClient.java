/*
 * Declares remote calls on wework-sdk-service for department members: creating, reading and
 * updating one member, changing a member's departments, and listing a department's members either
 * as simple entries or as full UserInfo records. Each sends its request DTO as the JSON body of a
 * POST under /user and decodes the reply into the shared Result wrapper. Create, update and
 * updateDepartment return only the Result status.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.contact.user.UserInfo;
import cn.kinyun.wework.sdk.entity.contact.user.UserSimpleInfo;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.CreateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.GetReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.SimpleListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.UpdateDepartmentReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.user.UpdateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.UserClientFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The request DTOs come from the user dto package. DepartmentClient has classes with the same
 * simple names in its own package, so the import decides which body shape each method sends. The
 * contextId keeps this client separate from the others bound to the same service. The fallback
 * factory covers failed calls when fallbacks are enabled, and the client applies only while
 * UserClientImpl is absent from the classpath.
 */
@FeignClient(contextId = "UserFeignClient", value = "wework-sdk-service", fallbackFactory = UserClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.UserClientImpl"})
public interface UserClient {

    /**
     * 获取部门成员
     * @param simpleListReqDto 请求信息
     * @return java.util.List<cn.kinyun.wework.sdk.entity.contact.user.UserSimpleInfo>
     * @throws WeworkException 异常
     */
    @PostMapping("/user/simpleList.json")
    Result<List<UserSimpleInfo>> simpleList(@RequestBody SimpleListReqDto simpleListReqDto) throws WeworkException;

    /**
     * 更新成员部门
     * @param departmentReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/user/updateDepartment.json")
    Result<Void> updateDepartment(@RequestBody UpdateDepartmentReqDto departmentReqDto) throws WeworkException;

    /**
     * 获取成员信息
     * @param getReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.contact.user.UserInfo
     * @throws WeworkException 异常
     */
    @PostMapping("/user/get.json")
    Result<UserInfo> get(@RequestBody GetReqDto getReqDto) throws WeworkException;

    /**
     * 更新成员信息
     * @param updateReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/user/update.json")
    Result<Void> update(@RequestBody UpdateReqDto updateReqDto) throws WeworkException;

    /**
     * 创建成员信息
     * @param createReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/user/create.json")
    Result<Void> create(@RequestBody CreateReqDto createReqDto) throws WeworkException;

    /**
     * 获取部门成员详情
     * @param listReqDto 请求信息
     * @return java.util.List<cn.kinyun.wework.sdk.entity.contact.user.UserInfo>
     * @throws WeworkException 异常
     */
    @PostMapping("/user/list.json")
    Result<List<UserInfo>> list(@RequestBody ListReqDto listReqDto) throws WeworkException;
}
