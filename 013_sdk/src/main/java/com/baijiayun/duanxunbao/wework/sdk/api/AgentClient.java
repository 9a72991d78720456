/*
 * Declares the remote calls for application (agent) management: listing agents, reading and
 * updating one agent's settings, sending agent messages synchronously or asynchronously, and
 * converting user ids to open ids. Spring Cloud OpenFeign builds a proxy from this interface. Each
 * method sends its request object as the JSON body of a POST to the mapped path on the service
 * registered as wework-sdk-service, and decodes the reply into the shared Result wrapper. The
 * methods are independent, and the interface keeps no state and sets no call order.
 */
package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.agent.Agent;
import cn.kinyun.wework.sdk.entity.agent.AgentList;
import cn.kinyun.wework.sdk.entity.agent.SendMsgResult;
import cn.kinyun.wework.sdk.entity.agent.userid.UserIds;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.ConvertOpenExternalUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.ConvertOpenUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.GetAgentReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.SendMsgReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.agent.SetAgentReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.AgentClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId gives this client its own Feign bean and configuration context, because several
 * interfaces in this package name the same service and would otherwise collide. When a call fails
 * and Feign fallbacks are enabled, the fallback factory supplies the replacement response. The
 * client is marked to apply only while AgentClientImpl is absent from the classpath. Unlike
 * sendMsg, asyncSendMsg declares no WeworkException and returns a String result instead of a
 * SendMsgResult.
 */
@FeignClient(contextId = "AgentFeignClient", value = "wework-sdk-service", fallbackFactory = AgentClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.AgentClientImpl"})
public interface AgentClient {

    /**
     * 获取agent列表
     * @param corpTokenDto 企业token信息
     * @return cn.kinyun.wework.sdk.entity.agent.AgentList
     * @throws WeworkException 异常
     */
    @PostMapping("/agent/getAgentList.json")
    Result<AgentList> getAgentList(@RequestBody CorpTokenDto corpTokenDto) throws WeworkException;

    /**
     * 将userid转换为openid
     * @param convertOpenUserIdReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.agent.userid.UserIds
     * @throws WeworkException 异常
     */
    @PostMapping("/agent/convertOpenUserId.json")
    Result<UserIds> convertOpenUserId(@RequestBody ConvertOpenUserIdReqDto convertOpenUserIdReqDto) throws WeworkException;

    /**
     * 获取应用信息
     * @param getAgentReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.agent.Agent
     * @throws WeworkException 异常
     */
    @PostMapping("/agent/getAgent.json")
    Result<Agent> getAgent(@RequestBody GetAgentReqDto getAgentReqDto) throws WeworkException;

    /**
     * 设置应用信息
     * @param setAgentReqDto 请求信息
     * @return java.lang.Void
     * @throws WeworkException 异常
     */
    @PostMapping("/agent/setAgent.json")
    Result<Void> setAgent(@RequestBody SetAgentReqDto setAgentReqDto) throws WeworkException;

    /**
     * 同步发送应用消息
     * @param sendMsgReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.agent.SendMsgResult
     * @throws WeworkException 异常
     */
    @PostMapping("/agent/sendMsg.json")
    Result<SendMsgResult> sendMsg(@RequestBody SendMsgReqDto sendMsgReqDto) throws WeworkException;

    /**
     * 异步发送应用消息
     * @param sendMsgReqDto 请求信息
     * @return java.lang.String
     */
    @PostMapping("/agent/asyncSendMsg.json")
    Result<String> asyncSendMsg(@RequestBody SendMsgReqDto sendMsgReqDto);

    /**
     * 将external_userid转换为open_external_userid
     * @param convertOpenExternalUserIdReqDto 请求信息
     * @return java.lang.String
     * @throws WeworkException 异常
     */
    @PostMapping("/agent/convertOpenExternalUserId.json")
    Result<String> convertOpenExternalUserId(@RequestBody ConvertOpenExternalUserIdReqDto convertOpenExternalUserIdReqDto) throws WeworkException;
}
