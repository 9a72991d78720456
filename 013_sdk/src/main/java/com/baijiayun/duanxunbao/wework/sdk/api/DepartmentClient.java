/*
 * Declares remote create, update, delete and list operations on departments. Each is a POST of its
 * request DTO as JSON to a /department path on wework-sdk-service, with the reply wrapped in
 * Result. Update and delete carry nothing beyond the Result status, create returns an Integer, and
 * list returns the department entities.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.contact.department.Department;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.department.CreateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.department.DeleteReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.department.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.department.UpdateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.DepartmentClientFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The request DTOs are imported from the department dto package. UserClient uses classes with the
 * same simple names (CreateReqDto, UpdateReqDto, ListReqDto) from the user package, so the import
 * here decides which body shape is sent. The contextId separates this client from the other
 * clients of the same service. The fallback factory covers failed calls when fallbacks are
 * enabled, and the client applies only while DepartmentClientImpl is absent.
 */
@FeignClient(contextId = "DepartmentFeignClient", value = "wework-sdk-service", fallbackFactory = DepartmentClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.DepartmentClientImpl"})
public interface DepartmentClient {

    /**
     * 更新部门
     * @param updateReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/department/update.json")
    Result<Void> update(@RequestBody UpdateReqDto updateReqDto) throws WeworkException;

    /**
     * 删除部门
     * @param deleteReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/department/delete.json")
    Result<Void> delete(@RequestBody DeleteReqDto deleteReqDto) throws WeworkException;

    /**
     * 创建部门
     * @param createReqDto 请求信息
     * @return java.lang.Integer
     * @throws WeworkException 异常
     */
    @PostMapping("/department/create.json")
    Result<Integer> create(@RequestBody CreateReqDto createReqDto) throws WeworkException;

    /**
     * 获取部门列表
     * @param listReqDto 请求
     * @return java.util.List<cn.kinyun.wework.sdk.entity.contact.department.Department>
     * @throws WeworkException 异常
     */
    @PostMapping("/department/list.json")
    Result<List<Department>> list(@RequestBody ListReqDto listReqDto) throws WeworkException;
}
