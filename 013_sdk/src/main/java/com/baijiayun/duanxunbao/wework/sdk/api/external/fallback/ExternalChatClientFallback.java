/*
 * Stands in for ExternalChatClient when a call through it fails. Both methods log the stored cause
 * with the method name and return Result.error(ResultCode.SYSTEM_ERROR) without reading their
 * request.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.external.groupchat.ChatDetailInfo;
import cn.kinyun.wework.sdk.entity.external.groupchat.ExternalGroupChatListResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.external.ExternalChatClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalchat.DetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalchat.ListReqDto;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ExternalChatClientFallback implements ExternalChatClient {

    /**
     * Injected through the generated setter. Both methods pass it as the throwable of their log
     * line.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<ChatDetailInfo> detail(DetailReqDto detailReq) throws WeworkException {
        log.error("调用ExternalChatClient.detail失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ExternalGroupChatListResp> list(ListReqDto listReqDto) throws WeworkException {
            // Answers like detail does, whatever listReqDto holds. No empty list is returned in
            // place of the error.
            log.error("调用ExternalChatClient.list失败",cause);
            return Result.error(ResultCode.SYSTEM_ERROR);
        }
}
