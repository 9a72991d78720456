/*
 * Gives every CustomizedClient operation the same failure path. The operations range from
 * finishing an openid migration and mapping user IDs to building the customized auth URL. Each of
 * the eight methods logs at error level with the stored cause, then returns
 * Result.error(ResultCode.SYSTEM_ERROR), and none reads its request object. The cause field, set
 * through setCause, is the single piece of state they share. Methods read it but never clear it,
 * so a later call logs the same cause until the setter is used again.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.custmized.CustomizedAuthUrl;
import cn.kinyun.wework.sdk.entity.custmized.OpenExternalUserIds;
import cn.kinyun.wework.sdk.entity.custmized.OpenUserIds;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.CustomizedClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.FinishOpenidMigrationReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetCustomizedAuthUrlReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetNewChatExternalUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetNewExternalUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetOpenCorpIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetOpenUserIdMapReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetOpenUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.customized.GetOpenUserIdsReqDto;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class CustomizedClientFallback implements CustomizedClient {

    /**
     * The logger is keyed to this fallback class, so these messages are grouped under its name
     * rather than under the CustomizedClient interface.
     */
    private static final Logger log = LoggerFactory.getLogger(CustomizedClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    /**
     * The throws clause comes from the interface; nothing in this class throws. A try/catch around
     * the call will not observe the failure, so callers must inspect the result code instead.
     */
    @Override
    public Result<Void> finishOpenidMigration(FinishOpenidMigrationReqDto params) throws WeworkException {
        log.error("调用CustomizedClient.finishOpenidMigration失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<OpenUserIds> getOpenUserIds(GetOpenUserIdsReqDto params) throws WeworkException {
        log.error("调用CustomizedClient.getOpenUserIds失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Map<String, String>> getOpenUserIdMap(GetOpenUserIdMapReqDto params) throws WeworkException {
        log.error("调用CustomizedClient.getOpenUserIdMap失败", cause);
        // The error result is returned even though the expected payload is a Map. Callers detect
        // this path by the result code, not by whether the map is empty.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CustomizedAuthUrl> getCustomizedAuthUrl(GetCustomizedAuthUrlReqDto params) throws WeworkException {
        log.error("调用CustomizedClient.getCustomizedAuthUrl失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<OpenExternalUserIds> getNewExternalUserId(GetNewExternalUserIdReqDto params) throws WeworkException {
        log.error("调用CustomizedClient.getNewExternalUserId失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> getOpenCorpId(GetOpenCorpIdReqDto params) throws WeworkException {
        log.error("调用CustomizedClient.getOpenCorpId失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> getOpenUserId(GetOpenUserIdReqDto params) throws WeworkException {
        log.error("调用CustomizedClient.getOpenUserId失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<OpenExternalUserIds> getNewChatExternalUserId(GetNewChatExternalUserIdReqDto params) throws
        WeworkException {
        log.error("调用CustomizedClient.getNewChatExternalUserId失败", cause);
        // If cause is null, the log line still names the method, so the failing operation can be
        // traced even with no exception attached.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
