package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.external.groupchat.ChatDetailInfo;
import cn.kinyun.wework.sdk.entity.external.groupchat.ExternalGroupChatListResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalchat.DetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalchat.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.ExternalChatClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 客户群管理
 */
@FeignClient(
        value = "wework-sdk-service",
        contextId = "ExternalChatFeignClient",
        fallbackFactory = ExternalChatClientFallbackFactory.class
)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.ExternalChatClientImpl")
public interface ExternalChatClient {
    /**
     * 获取客户群详情
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalChat/detail.json")
    Result<ChatDetailInfo> detail(@RequestBody DetailReqDto req) throws WeworkException;

    /**
     * 获取客户群列表
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalChat/list.json")
    Result<ExternalGroupChatListResp> list(@RequestBody ListReqDto req) throws WeworkException;
}
