/*
 * Declares the remote calls for managing license accounts. They activate accounts singly or in
 * batches, look up activation details by code or by member, list activated accounts, and transfer
 * or share licenses between members. Each method is an HTTP POST that sends its request DTO as the
 * body to a path under /licenseAccount/ on wework-sdk-service. The reply is read into a Result
 * around an entity type from the wework SDK. Methods typed Result<Void>, such as activeAccount,
 * report only success or failure.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.license;

import cn.kinyun.wework.sdk.entity.license.account.BatchActiveAccountResp;
import cn.kinyun.wework.sdk.entity.license.account.BatchGetActiveInfoByCodeResp;
import cn.kinyun.wework.sdk.entity.license.account.BatchShareActiveCodeResp;
import cn.kinyun.wework.sdk.entity.license.account.BatchTransferLicenseResp;
import cn.kinyun.wework.sdk.entity.license.account.GetActiveInfoByCodeResp;
import cn.kinyun.wework.sdk.entity.license.account.GetActiveInfoByUserResp;
import cn.kinyun.wework.sdk.entity.license.account.ListActivatedAccountResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.ActiveAccountReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.BatchActiveAccountReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.BatchGetActiveInfoByCodeReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.BatchShareActiveCodeReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.BatchTransferLicenseReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.GetActiveInfoByCodeReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.GetActiveInfoByUserReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.dto.licenseaccount.ListActivatedAccountReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.license.factory.LicenseAccountClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(
        contextId = "LicenseAccountFeignClient",
        value = "wework-sdk-service",
        fallbackFactory = LicenseAccountClientFallbackFactory.class
)
@ConditionalOnMissingClass(value = "com.baijiayun.duanxunbao.wework.sdk.api.license.impl.LicenseAccountClientImpl")
public interface LicenseAccountClient {

    /**
     * 企业激活账号
     *
     * @param params 企业激活账号请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseAccount/activeAccount.json")
    Result<Void> activeAccount(@RequestBody ActiveAccountReqDto params)  throws WeworkException;

    /**
     * 企业批量激活账号
     *
     * @param params 企业批量激活账号请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseAccount/batchActiveAccount.json")
    Result<BatchActiveAccountResp> batchActiveAccount(@RequestBody BatchActiveAccountReqDto params)  throws WeworkException;

    /**
     * 企业使用激活码查询激活详情
     *
     * @param params 企业使用激活码查询激活详情请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseAccount/getActiveInfoByCode.json")
    Result<GetActiveInfoByCodeResp> getActiveInfoByCode(@RequestBody GetActiveInfoByCodeReqDto params) throws WeworkException;

    /**
     * 企业使用激活码批量查询激活详情
     *
     * @param params 企业使用激活码批量查询激活详情请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseAccount/batchGetActiveInfoByCode.json")
    Result<BatchGetActiveInfoByCodeResp> batchGetActiveInfoByCode(@RequestBody BatchGetActiveInfoByCodeReqDto params) throws WeworkException;

    /**
     * 企业批量查询激活账号
     *
     * @param params 企业批量查询激活账号请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseAccount/listActivatedAccount.json")
    Result<ListActivatedAccountResp> listActivatedAccount(@RequestBody ListActivatedAccountReqDto params)  throws WeworkException;

    /**
     * 企业使用成员帐号查询激活详情
     *
     * @param params 企业使用成员帐号查询激活详情请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseAccount/getActiveInfoByUser.json")
    Result<GetActiveInfoByUserResp> getActiveInfoByUser(@RequestBody GetActiveInfoByUserReqDto params)  throws WeworkException;

    /**
     * 企业批量转移成员之间的已激活账号
     *
     * @param params 企业批量转移成员之间的已激活账号请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseAccount/batchTransferLicense.json")
    Result<BatchTransferLicenseResp> batchTransferLicense(@RequestBody BatchTransferLicenseReqDto params)  throws WeworkException;

    /**
     * 企业批量共享激活码
     *
     * @param params 企业批量共享激活码请求参数
     * @throws WeworkException 企微SDK异常
     */
    @PostMapping(value = "/licenseAccount/batchShareActiveCode.json")
    Result<BatchShareActiveCodeResp> batchShareActiveCode(@RequestBody BatchShareActiveCodeReqDto params)  throws WeworkException;

}
