/*
 * Declares a remote HTTP client on wework-sdk-service for customer handover and customer-group
 * reassignment, with separate calls for departed members. Each method POSTs its request DTO as a
 * JSON body to a path under /transfer and decodes the reply into a Result. transferCustomer and
 * dimissionTransferCustomer each have an async twin that takes the same request type, returns a
 * Result of String and declares no checked exception. getTransferResult and
 * getTransferResultOfDimission both return a TransferResult, one for each kind of handover. On
 * failure, when fallbacks are enabled, TransferClientFallbackFactory provides the replacement.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.external.transfer.TransferCustomerResp;
import cn.kinyun.wework.sdk.entity.external.transfer.TransferGroupChatResp;
import cn.kinyun.wework.sdk.entity.external.transfer.TransferResult;
import cn.kinyun.wework.sdk.entity.external.transfer.UnassignedListResp;
import cn.kinyun.wework.sdk.exception.CrossBarrierException;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.DimissionTransferCustomerReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.GetTransferResultOfDimissionReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.GetTransferResultReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.GetUnassignedListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.TransferCustomerReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.transfer.TransferGroupChatReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.TransferClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId separates this client's Feign configuration from the other clients on the same service
 * name. ConditionalOnMissingClass means the interface is only used while TransferClientImpl is not
 * on the classpath. getUnassignedList is the only method here that also declares
 * CrossBarrierException besides WeworkException, so callers of that one method must handle both.
 */
@FeignClient(contextId = "TransferFeignClient", value = "wework-sdk-service",
    fallbackFactory = TransferClientFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.TransferClientImpl")
public interface TransferClient {

    /**
     * 客户接替
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/transfer/transferCustomer.json")
    Result<TransferCustomerResp> transferCustomer(@RequestBody TransferCustomerReqDto req) throws WeworkException;

    /**
     * 异步客户接替
     * @param req
     * @return
     */
    @PostMapping("/transfer/asyncTransferCustomer.json")
    Result<String> asyncTransferCustomer(@RequestBody TransferCustomerReqDto req);

    /**
     * 查询客户接替状态
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/transfer/getTransferResult.json")
    Result<TransferResult> getTransferResult(@RequestBody GetTransferResultReqDto req) throws WeworkException;

    /**
     * 获取待分配的离职成员列表
     * @param req
     * @return
     * @throws WeworkException
     * @throws CrossBarrierException
     */
    @PostMapping("/transfer/getUnassignedList.json")
    Result<UnassignedListResp> getUnassignedList(@RequestBody GetUnassignedListReqDto req)
        throws WeworkException, CrossBarrierException;

    /**
     * 分配在职或离职成员的客户群
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/transfer/transferGroupChat.json")
    Result<TransferGroupChatResp> transferGroupChat(@RequestBody TransferGroupChatReqDto req) throws WeworkException;

    /**
     * 分配离职成员的客户
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/transfer/dimissionTransferCustomer.json")
    Result<TransferCustomerResp> dimissionTransferCustomer(@RequestBody DimissionTransferCustomerReqDto req)
        throws WeworkException;

    /**
     * 异步分配离职成员的客户
     * @param req
     * @return
     */
    @PostMapping("/transfer/asyncDimissionTransferCustomer.json")
    Result<String> asyncDimissionTransferCustomer(@RequestBody DimissionTransferCustomerReqDto req);

    /**
     * 查询离职成员的客户接替状态
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/transfer/getTransferResultOfDimission.json")
    Result<TransferResult> getTransferResultOfDimission(@RequestBody GetTransferResultOfDimissionReqDto req)
        throws WeworkException;

}
