/*
 * Turns every AgentClient call into a logged failure. Each method ignores its request object,
 * writes an error log that names the operation and attaches the stored cause, then returns
 * Result.error(ResultCode.SYSTEM_ERROR). The cause field is the only state, and all seven methods
 * read it. setCause must run before a method is called, or the log entry will carry no exception.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.agent.Agent;
import cn.kinyun.wework.sdk.entity.agent.AgentList;
import cn.kinyun.wework.sdk.entity.agent.SendMsgResult;
import cn.kinyun.wework.sdk.entity.agent.userid.UserIds;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.AgentClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.ConvertOpenExternalUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.ConvertOpenUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.GetAgentReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.SendMsgReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.SetAgentReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class AgentClientFallback implements AgentClient {

    /**
     * One static logger serves the whole class. Each method passes cause as the last argument so
     * the exception is attached to the log entry rather than formatted into the message text.
     */
    private static final Logger log = LoggerFactory.getLogger(AgentClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    /**
     * Like the other methods that declare WeworkException, this one never throws it. A caller's
     * catch block never sees this failure; only the returned Result's code reveals it.
     */
    @Override
    public Result<AgentList> getAgentList(CorpTokenDto params) throws WeworkException {
        log.error("调用AgentClient.getAgentList失败", cause);
        // SYSTEM_ERROR is the only code any method here returns, so the result alone cannot tell a
        // caller which remote operation failed. Only the log message names the method.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<UserIds> convertOpenUserId(ConvertOpenUserIdReqDto params) throws WeworkException {
        log.error("调用AgentClient.convertOpenUserId失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Agent> getAgent(GetAgentReqDto params) throws WeworkException {
        log.error("调用AgentClient.getAgent失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> setAgent(SetAgentReqDto params) throws WeworkException {
        log.error("调用AgentClient.setAgent失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<SendMsgResult> sendMsg(SendMsgReqDto params) throws WeworkException {
        log.error("调用AgentClient.sendMsg失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * This one declares no checked exception. Its failure is still
     * reported only through the returned Result.
     */
    @Override
    public Result<String> asyncSendMsg(SendMsgReqDto params) {
        log.error("调用AgentClient.asyncSendMsg失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> convertOpenExternalUserId(ConvertOpenExternalUserIdReqDto params) throws WeworkException {
        log.error("调用AgentClient.convertOpenExternalUserId失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
