/*
 * Declares a remote HTTP client on wework-sdk-service for creating, listing, querying, recalling
 * and welcome-sending mass messages. Spring Cloud OpenFeign turns each method into a POST of its
 * request DTO as a JSON body to the mapped path, and decodes the reply into a Result. Three
 * operations come in pairs: massMsgSend, sendWelcomeMsg and recallMsg each have an async variant
 * that takes the same request type, returns a Result of String and declares no WeworkException.
 * When a call fails and fallbacks are enabled, MassMsgPushClientFallbackFactory supplies the
 * object that answers in its place.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.ErrorCode;
import cn.kinyun.wework.sdk.entity.external.massmsg.MassMsgListResp;
import cn.kinyun.wework.sdk.entity.external.massmsg.MassMsgResp;
import cn.kinyun.wework.sdk.entity.external.massmsg.MassMsgTaskResult;
import cn.kinyun.wework.sdk.entity.external.massmsg.MassMsgUserTask;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.GetMassMsgListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.GetMassMsgTaskResultReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.GetMassMsgUserTaskReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.MassMsgSendReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.RecallMsgReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.massmsgpush.SendWelcomeMsgReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.MassMsgPushClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * value names the service that Feign resolves, and contextId keeps this client's configuration
 * apart from the other clients that target the same service name. The ConditionalOnMissingClass
 * check lets this interface take effect only when MassMsgPushClientImpl is absent from the
 * classpath, so a local implementation and this remote proxy are not both offered for the same
 * type. All nine endpoint paths share the /massMsgPush prefix and end in .json.
 */
@FeignClient(contextId = "MassMsgPushFeignClient", value = "wework-sdk-service",
    fallbackFactory = MassMsgPushClientFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.MassMsgPushClientImpl")
public interface MassMsgPushClient {

    /**
     * 创建群发任务
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/massMsgPush/massMsgSend.json")
    Result<MassMsgResp> massMsgSend(@RequestBody MassMsgSendReqDto req) throws WeworkException;

    /**
     * 异步创建群发任务
     * @param req
     * @return
     */
    @PostMapping("/massMsgPush/asyncMassMsgSend.json")
    Result<String> asyncMassMsgSend(@RequestBody MassMsgSendReqDto req);

    /**
     * 获取已创建的群发任务列表
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/massMsgPush/getMassMsgList.json")
    Result<MassMsgListResp> getMassMsgList(@RequestBody GetMassMsgListReqDto req) throws WeworkException;

    /**
     * 获取群发成员发送任务列表
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/massMsgPush/getMassMsgUserTask.json")
    Result<MassMsgUserTask> getMassMsgUserTask(@RequestBody GetMassMsgUserTaskReqDto req) throws WeworkException;

    /**
     * 获取群发成员发送结果
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/massMsgPush/getMassMsgTaskResult.json")
    Result<MassMsgTaskResult> getMassMsgTaskResult(@RequestBody GetMassMsgTaskResultReqDto req) throws WeworkException;

    /**
     * 发送新客户欢迎语
     * @param req
     * @throws WeworkException
     */
    @PostMapping("/massMsgPush/sendWelcomeMsg.json")
    Result<Void> sendWelcomeMsg(@RequestBody SendWelcomeMsgReqDto req) throws WeworkException;

    /**
     * 异步发送新客户欢迎语
     * @param req
     */
    @PostMapping("/massMsgPush/asyncSendWelcomeMsg.json")
    Result<String> asyncSendWelcomeMsg(@RequestBody SendWelcomeMsgReqDto req);

    /**
     * 撤回群发消息
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/massMsgPush/recallMsg.json")
    Result<ErrorCode> recallMsg(@RequestBody RecallMsgReqDto req) throws WeworkException;

    /**
     * 异步撤回群发消息
     * @param req
     * @return
     */
    @PostMapping("/massMsgPush/asyncRecallMsg.json")
    Result<String> asyncRecallMsg(@RequestBody RecallMsgReqDto req);

}
