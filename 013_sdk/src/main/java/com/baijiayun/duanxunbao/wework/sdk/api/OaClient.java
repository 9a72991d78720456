/*
 * Declares the remote approval calls on wework-sdk-service: reading an approval template,
 * submitting an approval application, and reading an application's details. Each posts its own
 * request DTO as JSON under /oa and returns the typed response inside Result. Nothing here
 * enforces that a template is read before an application is submitted.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.oa.ApplyEventResp;
import cn.kinyun.wework.sdk.entity.oa.ApproveDetailResp;
import cn.kinyun.wework.sdk.entity.oa.TemplateDetailResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.oa.ApplyEventReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.oa.ApproveDetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.oa.TemplateDetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.OaClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Its contextId keeps it distinct from the other clients bound to the same service name. The
 * fallback factory handles failed calls when fallbacks are enabled, and the client applies only
 * while OaClientImpl is not on the classpath.
 */
@FeignClient(contextId = "OaFeignClient", value = "wework-sdk-service", fallbackFactory = OaClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.OaClientImpl"})
public interface OaClient {

    /**
     * 获取审批模板详情
     * @param templateDetailReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.oa.TemplateDetailResp
     * @throws WeworkException 异常
     */
    @PostMapping("/oa/templateDetail.json")
    Result<TemplateDetailResp> templateDetail(@RequestBody TemplateDetailReqDto templateDetailReqDto) throws WeworkException;

    /**
     * 提交审批申请
     * @param applyEventReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.oa.ApplyEventResp
     * @throws WeworkException 异常
     */
    @PostMapping("/oa/applyEvent.json")
    Result<ApplyEventResp> applyEvent(@RequestBody ApplyEventReqDto applyEventReqDto) throws WeworkException;

    /**
     * 获取审批申请详情
     * @param approveDetailReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.oa.ApproveDetailResp
     * @throws WeworkException 异常
     */
    @PostMapping("/oa/approveDetail.json")
    Result<ApproveDetailResp> approveDetail(@RequestBody ApproveDetailReqDto approveDetailReqDto) throws WeworkException;
}
