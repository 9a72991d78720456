package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionContactList;
import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionLinkDetail;
import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionLinkList;
import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionLinkResp;
import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionQuota;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.CreateLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.DeleteLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.GetLinkCustomerReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.GetLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.ListLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.UpdateLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.CustomerAcquisitionClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 「获客链接」管理
 */
@FeignClient(
        value = "wework-sdk-service",
        contextId = "CustomerAcquisitionFeignClient",
        fallbackFactory = CustomerAcquisitionClientFallbackFactory.class
)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.CustomerAcquisitionClientImpl")
public interface CustomerAcquisitionClient {
    /**
     * 创建获客链接
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/customerAcquisition/createLink.json")
    Result<CustomerAcquisitionLinkResp> createLink(@RequestBody CreateLinkReqDto req) throws WeworkException;

    /**
     * 更新获客链接
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/customerAcquisition/updateLink.json")
    Result<Void> updateLink(@RequestBody UpdateLinkReqDto req) throws WeworkException;

    /**
     * 更新获客链接
     *
     * @param req
     * @return
     */
    @PostMapping("/customerAcquisition/asyncUpdateLink.json")
    Result<String> asyncUpdateLink(@RequestBody UpdateLinkReqDto req);

    /**
     * 删除获客链接
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/customerAcquisition/deleteLink.json")
    Result<Void> deleteLink(@RequestBody DeleteLinkReqDto req) throws WeworkException;

    /**
     * 删除获客链接
     *
     * @param req
     * @return
     */
    @PostMapping("/customerAcquisition/asyncDeleteLink.json")
    Result<String> asyncDeleteLink(@RequestBody DeleteLinkReqDto req);

    /**
     * 获取由获客链接添加的客户信息
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/customerAcquisition/getLinkCustomer.json")
    Result<CustomerAcquisitionContactList> getLinkCustomer(@RequestBody GetLinkCustomerReqDto req) throws WeworkException;

    /**
     * 获取获客额度
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/customerAcquisition/getQuota.json")
    Result<CustomerAcquisitionQuota> getQuota(@RequestBody CorpTokenDto req) throws WeworkException;

    /**
     * 获取获客链接详情
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/customerAcquisition/getLink.json")
    Result<CustomerAcquisitionLinkDetail> getLink(@RequestBody GetLinkReqDto req) throws WeworkException;

    /**
     * 获取获客链接列表
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/customerAcquisition/listLink.json")
    Result<CustomerAcquisitionLinkList> listLink(@RequestBody ListLinkReqDto req) throws WeworkException;
}
