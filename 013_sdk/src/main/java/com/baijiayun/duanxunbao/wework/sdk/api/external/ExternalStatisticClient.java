package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.external.statistic.BehaviorData;
import cn.kinyun.wework.sdk.entity.external.statistic.GroupStatisticResult;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalstatistic.GetGroupStatisticDataReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalstatistic.GetUserBehaviorDataReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.ExternalStatisticClientFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 客户联系数据统计
 */
@FeignClient(
        value = "wework-sdk-service",
        contextId = "ExternalStatisticFeignClient",
        fallbackFactory = ExternalStatisticClientFallbackFactory.class
)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.ExternalStatisticClientImpl")
public interface ExternalStatisticClient {
    /**
     * 获取「联系客户统计」
     *
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalStatistic/getUserBehaviorData.json")
    Result<List<BehaviorData>> getUserBehaviorData(@RequestBody GetUserBehaviorDataReqDto req) throws WeworkException;

    /**
     * 获取「群聊数据统计」
     *
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalStatistic/getGroupStatisticData.json")
    Result<GroupStatisticResult> getGroupStatisticData(@RequestBody GetGroupStatisticDataReqDto req) throws WeworkException;
}
