/*
 * Declares the remote calls for license orders. They create a new-purchase order directly or
 * through a job, create renewal jobs, submit jobs, fetch a new-order job's result, list orders and
 * their accounts, fetch single or combined orders, and cancel orders. Every method posts its
 * request DTO as the body to a path under /licenseOrder/ and receives a Result. createNewOrder,
 * submitOrderJob and submitNewOrderJob return a bare String, and cancelOrder returns Result<Void>,
 * which reports only success or failure.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license;

import cn.kinyun.wework.sdk.entity.license.order.CreateNewOrderJobResp;
import cn.kinyun.wework.sdk.entity.license.order.CreateRenewOrderJobResp;
import cn.kinyun.wework.sdk.entity.license.order.GetOrderResp;
import cn.kinyun.wework.sdk.entity.license.order.GetUnionOrderResp;
import cn.kinyun.wework.sdk.entity.license.order.ListOrderAccountResp;
import cn.kinyun.wework.sdk.entity.license.order.ListOrderResp;
import cn.kinyun.wework.sdk.entity.license.order.NewOrderJobResultResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.CancelOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.CreateNewOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.CreateNewOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.CreateRenewOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.GetNewOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.GetOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.GetUnionOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.ListOrderAccountReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.ListOrderReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.SubmitNewOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseorder.SubmitOrderJobReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.factory.LicenseOrderClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The interface imposes no order between calls. createNewOrderJob, submitNewOrderJob and
 * getNewOrderJob are three independent requests, as are createRenewOrderJob and submitOrderJob, so
 * any sequencing between them is left to the caller and the remote service. contextId separates
 * this bean from the sibling clients on wework-sdk-service. LicenseOrderClientFallbackFactory
 * supplies the replacement when a call fails, and the condition depends on LicenseOrderClientImpl
 * being absent from the classpath.
 */
@FeignClient(
        contextId = "LicenseOrderFeignClient",
        value = "wework-sdk-service",
        fallbackFactory = LicenseOrderClientFallbackFactory.class
)
@ConditionalOnMissingClass(value = "com.baijiayun.duanxunbao.wework.sdk.api.license.impl.LicenseOrderClientImpl")
public interface LicenseOrderClient {

    /**
     * 创建新购订单
     *
     * @param params 创建新购订单请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/createNewOrder.json")
    Result<String> createNewOrder(@RequestBody CreateNewOrderReqDto params)  throws WeworkException;

    /**
     * 创建续期订单任务
     *
     * @param params 创建续期订单任务请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/createRenewOrderJob.json")
    Result<CreateRenewOrderJobResp> createRenewOrderJob(@RequestBody CreateRenewOrderJobReqDto params)  throws WeworkException;

    /**
     * 提交订单任务
     *
     * @param params 提交订单任务请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/submitOrderJob.json")
    Result<String> submitOrderJob(@RequestBody SubmitOrderJobReqDto params)  throws WeworkException;

    /**
     * 查询订单列表
     *
     * @param params 查询订单列表请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/listOrder.json")
    Result<ListOrderResp> listOrder(@RequestBody ListOrderReqDto params)  throws WeworkException;

    /**
     * 查询订单账号列表
     *
     * @param params 查询订单账号列表请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/listOrderAccount.json")
    Result<ListOrderAccountResp> listOrderAccount(@RequestBody ListOrderAccountReqDto params)  throws WeworkException;

    /**
     * 取消订单
     *
     * @param params 取消订单请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/cancelOrder.json")
    Result<Void> cancelOrder(@RequestBody CancelOrderReqDto params)  throws WeworkException;

    /**
     * 创建新购订单任务
     *
     * @param params 创建新购订单任务请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/createNewOrderJob.json")
    Result<CreateNewOrderJobResp> createNewOrderJob(@RequestBody CreateNewOrderJobReqDto params)  throws WeworkException;

    /**
     * 提交新购订单任务
     *
     * @param params 提交新购订单任务请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/submitNewOrderJob.json")
    Result<String> submitNewOrderJob(@RequestBody SubmitNewOrderJobReqDto params)  throws WeworkException;

    /**
     * 获取新购订单任务结果
     *
     * @param params 获取新购订单任务结果请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/getNewOrderJob.json")
    Result<NewOrderJobResultResp> getNewOrderJob(@RequestBody GetNewOrderJobReqDto params)  throws WeworkException;

    /**
     * 查询合并订单信息
     *
     * @param params 查询合并订单信息请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/getUnionOrder.json")
    Result<GetUnionOrderResp> getUnionOrder(@RequestBody GetUnionOrderReqDto params)  throws WeworkException;

    /**
     * 查询订单信息
     *
     * @param params 查询订单信息请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseOrder/getOrder.json")
    Result<GetOrderResp> getOrder(@RequestBody GetOrderReqDto params)  throws WeworkException;

}
