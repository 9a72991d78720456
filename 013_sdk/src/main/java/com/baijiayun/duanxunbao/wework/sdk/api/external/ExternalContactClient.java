package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.external.contact.ExternalContactDetailList;
import cn.kinyun.wework.sdk.entity.external.contact.ExternalContactResp;
import cn.kinyun.wework.sdk.entity.external.contact.ExternalPendingIdResp;
import cn.kinyun.wework.sdk.entity.external.contact.ExternalUserIdResp;
import cn.kinyun.wework.sdk.exception.CrossBarrierException;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.GetDetailListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.GetDetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.RemarkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.UnionIdConvertReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.UnionIdToExternalUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.UserIdGetPendingIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.ExternalContactClientFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 「联系客户」管理
 */
@FeignClient(
        value = "wework-sdk-service",
        contextId = "ExternalContactFeignClient",
        fallbackFactory = ExternalContactClientFallbackFactory.class
)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.ExternalContactClientImpl")
public interface ExternalContactClient {

    /**
     * 获取客户详情
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalContact/getDetail.json")
    Result<ExternalContactResp> getDetail(@RequestBody GetDetailReqDto req) throws WeworkException;

    /**
     * 批量获取客户详情
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalContact/getDetailList.json")
    Result<ExternalContactDetailList> getDetailList(@RequestBody GetDetailListReqDto req) throws WeworkException;

    /**
     * unionid转external_userid
     *
     * @param req
     * @return
     * @throws WeworkException, CrossBarrierException
     */
    @PostMapping("/externalContact/unionIdToExternalUserId.json")
    Result<String> unionIdToExternalUserId(@RequestBody UnionIdToExternalUserIdReqDto req) throws WeworkException, CrossBarrierException;

    /**
     * unionid转external_userid
     *
     * @param req
     * @return
     * @throws WeworkException, CrossBarrierException
     */
    @PostMapping("/externalContact/unionIdConvert.json")
    Result<ExternalUserIdResp> unionIdConvert(@RequestBody UnionIdConvertReqDto req) throws WeworkException, CrossBarrierException;

    /**
     * 根据userid获取pending_id
     *
     * @param req
     * @return
     * @throws WeworkException, CrossBarrierException
     */
    @PostMapping("/externalContact/userIdGetPendingId.json")
    Result<ExternalPendingIdResp> userIdGetPendingId(@RequestBody UserIdGetPendingIdReqDto req) throws WeworkException, CrossBarrierException;

    /**
     * 修改客户备注信息
     *
     * @param req
     * @return
     * @throws WeworkException, CrossBarrierException
     */
    @PostMapping("/externalContact/remark.json")
    Result<Void> remark(@RequestBody RemarkReqDto req) throws WeworkException, CrossBarrierException;

    /**
     * 修改客户备注信息
     *
     * @param req
     * @return
     */
    @PostMapping("/externalContact/asyncRemark.json")
    Result<String> asyncRemark(@RequestBody RemarkReqDto req);

    /**
     * 获取客户列表
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalContact/list.json")
    Result<List<String>> list(@RequestBody ListReqDto req) throws WeworkException;
}
