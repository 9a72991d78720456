package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.custmized.CustomizedAuthUrl;
import cn.kinyun.wework.sdk.entity.custmized.OpenExternalUserIds;
import cn.kinyun.wework.sdk.entity.custmized.OpenUserIds;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.FinishOpenidMigrationReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetCustomizedAuthUrlReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetNewChatExternalUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetNewExternalUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetOpenCorpIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetOpenUserIdMapReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetOpenUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetOpenUserIdsReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.CustomizedClientFallbackFactory;

import java.util.Map;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 定制化功能
 */
@FeignClient(contextId = "CustomizedFeignClient", value = "wework-sdk-service", fallbackFactory = CustomizedClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.CustomizedClientImpl"})
public interface CustomizedClient {

    /**
     * 完成openid迁移
     * @param finishOpenidMigrationReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/customized/finishOpenidMigration.json")
    Result<Void> finishOpenidMigration(@RequestBody FinishOpenidMigrationReqDto finishOpenidMigrationReqDto) throws WeworkException;

    /**
     * 获取open_userid列表
     * @param getOpenUserIdsReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.custmized.OpenUserIds
     * @throws WeworkException 异常
     */
    @PostMapping("/customized/getOpenUserIds.json")
    Result<OpenUserIds> getOpenUserIds(@RequestBody GetOpenUserIdsReqDto getOpenUserIdsReqDto) throws WeworkException;

    /**
     * 获取open_userid与userid的映射关系
     * @param getOpenUserIdMapReqDto 请求信息
     * @return java.util.Map<java.lang.String,java.lang.String>
     * @throws WeworkException 异常
     */
    @PostMapping("/customized/getOpenUserIdMap.json")
    Result<Map<String, String>> getOpenUserIdMap(@RequestBody GetOpenUserIdMapReqDto getOpenUserIdMapReqDto) throws WeworkException;

    /**
     * 生成第三方、新应用、市场应用获取微信OAuth链接
     * @param getCustomizedAuthUrlReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.custmized.CustomizedAuthUrl
     * @throws WeworkException 异常
     */
    @PostMapping("/customized/getCustomizedAuthUrl.json")
    Result<CustomizedAuthUrl> getCustomizedAuthUrl(@RequestBody GetCustomizedAuthUrlReqDto getCustomizedAuthUrlReqDto) throws WeworkException;

    /**
     * 企业组织与客户引流回传的external_userid与open_external_userid的映射关系
     * @param getNewExternalUserIdReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.custmized.OpenExternalUserIds
     * @throws WeworkException 异常
     */
    @PostMapping("/customized/getNewExternalUserId.json")
    Result<OpenExternalUserIds> getNewExternalUserId(@RequestBody GetNewExternalUserIdReqDto getNewExternalUserIdReqDto) throws WeworkException;

    /**
     * 获取corpid对应的加密corpid
     * @param getOpenCorpIdReqDto 请求信息
     * @return java.lang.String
     * @throws WeworkException 异常
     */
    @PostMapping("/customized/getOpenCorpId.json")
    Result<String> getOpenCorpId(@RequestBody GetOpenCorpIdReqDto getOpenCorpIdReqDto) throws WeworkException;

    /**
     * 获取userid对应的加密userid
     * @param getOpenUserIdReqDto 请求信息
     * @return java.lang.String
     * @throws WeworkException 异常
     */
    @PostMapping("/customized/getOpenUserId.json")
    Result<String> getOpenUserId(@RequestBody GetOpenUserIdReqDto getOpenUserIdReqDto) throws WeworkException;

    /**
     * 获取企业群会话获的external_userid,对应的open_external_userid
     * @param getNewChatExternalUserIdReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.custmized.OpenExternalUserIds
     * @throws WeworkException 异常
     */
    @PostMapping("/customized/getNewChatExternalUserId.json")
    Result<OpenExternalUserIds> getNewChatExternalUserId(@RequestBody GetNewChatExternalUserIdReqDto getNewChatExternalUserIdReqDto) throws WeworkException;
}
