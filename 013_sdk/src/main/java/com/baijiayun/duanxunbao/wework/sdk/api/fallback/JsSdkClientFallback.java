/*
 * Answers all three JsSdkClient ticket requests with a logged failure: log an error carrying the
 * stored cause, then return Result.error(ResultCode.SYSTEM_ERROR). Requests are ignored. The cause
 * field, set through setCause, is the only state the methods share.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.Ticket;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.JsSdkClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.jssdk.GetTicketByTypeReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class JsSdkClientFallback implements JsSdkClient {

    private static final Logger log = LoggerFactory.getLogger(JsSdkClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<Ticket> getAgentTicket(CorpTokenDto params) throws WeworkException {
        log.error("调用JsSdkClient.getAgentTicket失败", cause);
        // Each method returns a Result typed for a Ticket but carrying SYSTEM_ERROR, so a caller
        // must check the code before reading a ticket from it.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Ticket> getTicketByType(GetTicketByTypeReqDto params) throws WeworkException {
        log.error("调用JsSdkClient.getTicketByType失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Ticket> getJsapiTicket(CorpTokenDto params) throws WeworkException {
        log.error("调用JsSdkClient.getJsapiTicket失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
