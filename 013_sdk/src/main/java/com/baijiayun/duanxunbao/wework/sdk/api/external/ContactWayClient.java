package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.external.contactway.ConfigIdResp;
import cn.kinyun.wework.sdk.entity.external.contactway.ContactWay;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway.CreateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway.DeleteReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway.GetReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.contactway.UpdateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.ContactWayClientFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 「联系我」管理
 */
@FeignClient(
        value = "wework-sdk-service",
        contextId = "ContactWayFeignClient",
        fallbackFactory = ContactWayClientFallbackFactory.class
)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.ContactWayClientImpl")
public interface ContactWayClient {
    /**
     * 获取配置了客户联系功能的成员列表
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/contactWay/getFollowUserList.json")
    Result<List<String>> getFollowUserList(@RequestBody CorpTokenDto req) throws WeworkException;

    /**
     * 获取企业已配置的「联系我」方式
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/contactWay/get.json")
    Result<ContactWay> get(@RequestBody GetReqDto req) throws WeworkException;

    /**
     * 更新企业已配置的「联系我」方式
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/contactWay/update.json")
    Result<Void> update(@RequestBody UpdateReqDto req) throws WeworkException;

    /**
     * 更新企业已配置的「联系我」方式
     *
     * @param req
     * @return
     */
    @PostMapping("/contactWay/asyncUpdate.json")
    Result<String> asyncUpdate(@RequestBody UpdateReqDto req);

    /**
     * 删除企业已配置的「联系我」方式
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/contactWay/delete.json")
    Result<Void> delete(@RequestBody DeleteReqDto req) throws WeworkException;

    /**
     * 删除企业已配置的「联系我」方式
     *
     * @param req
     * @return
     */
    @PostMapping("/contactWay/asyncDelete.json")
    Result<String> asyncDelete(@RequestBody DeleteReqDto req);

    /**
     * 配置客户联系「联系我」方式
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/contactWay/create.json")
    Result<ConfigIdResp> create(@RequestBody CreateReqDto req) throws WeworkException;

    /**
     * 配置客户联系「联系我」方式
     *
     * @param req
     * @return
     */
    @PostMapping("/contactWay/asyncCreate.json")
    Result<String> asyncCreate(@RequestBody CreateReqDto req);
}
