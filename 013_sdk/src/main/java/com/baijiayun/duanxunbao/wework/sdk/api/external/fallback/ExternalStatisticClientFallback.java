/*
 * Stands in for ExternalStatisticClient when a call through it fails. Both methods log an error
 * naming the method together with the injected cause, and return
 * Result.error(ResultCode.SYSTEM_ERROR) without reading params. The cause is shared and set
 * through the Lombok setter.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.external.statistic.BehaviorData;
import cn.kinyun.wework.sdk.entity.external.statistic.GroupStatisticResult;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.external.ExternalStatisticClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalstatistic.GetGroupStatisticDataReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalstatistic.GetUserBehaviorDataReqDto;

import java.util.List;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ExternalStatisticClientFallback implements ExternalStatisticClient {

    @Setter
    private Throwable cause;

    @Override
    public Result<List<BehaviorData>> getUserBehaviorData(GetUserBehaviorDataReqDto params) throws WeworkException {
        // No zeroed or empty statistics are produced. Callers get an error result and must check
        // it before using any data.
        log.error("调用ExternalStatisticClient.getUserBehaviorData失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<GroupStatisticResult> getGroupStatisticData(GetGroupStatisticDataReqDto params) throws WeworkException {
        log.error("调用ExternalStatisticClient.getGroupStatisticData失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

}
