/*
 * Covers the three FinanceClient calls with the same failure path: log an error with the stored
 * cause, then return Result.error(ResultCode.SYSTEM_ERROR). Request objects are never read. The
 * shared cause field must be set through setCause beforehand for the log to include the underlying
 * exception.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.chat.ChatData;
import cn.kinyun.wework.sdk.entity.chat.MediaData;
import cn.kinyun.wework.sdk.entity.chat.PermitUserDto;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.FinanceClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.finance.GetChatDataReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.finance.GetMediaDataReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.finance.GetPermitUserListReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class FinanceClientFallback implements FinanceClient {

    private static final Logger log = LoggerFactory.getLogger(FinanceClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<PermitUserDto> getPermitUserList(GetPermitUserListReqDto params) throws WeworkException {
        log.error("调用FinanceClient.getPermitUserList失败", cause);
        // The permitted-user lookup yields an error Result instead of a PermitUserDto.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ChatData> getChatData(GetChatDataReqDto params) throws WeworkException {
        log.error("调用FinanceClient.getChatData失败", cause);
        // Chat data is not fetched, so a caller paging through records gets an error code rather
        // than a batch. It should stop or retry rather than treat the result as data.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<MediaData> getMediaData(GetMediaDataReqDto params) throws WeworkException {
        log.error("调用FinanceClient.getMediaData失败", cause);
        // Media download likewise returns only the error code, with no MediaData content.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
