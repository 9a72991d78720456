package com.baijiayun.duanxunbao.wework.sdk.api;

import cn.kinyun.wework.sdk.entity.chat.ChatData;
import cn.kinyun.wework.sdk.entity.chat.MediaData;
import cn.kinyun.wework.sdk.entity.chat.PermitUserDto;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.finance.GetChatDataReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.finance.GetMediaDataReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.finance.GetPermitUserListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.factory.FinanceClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
*@description:会话内容存档
*/
@FeignClient(contextId = "FinanceFeignClient", value = "wework-sdk-service", fallbackFactory = FinanceClientFallbackFactory.class)
@ConditionalOnMissingClass(value = {"com.baijiayun.duanxunbao.wework.sdk.api.impl.FinanceClientImpl"})
public interface FinanceClient {

    /**
     * 获取会话内容存档开启成员列表
     * @param getPermitUserListReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.chat.PermitUserDto
     * @throws WeworkException 异常
     */
    @PostMapping("/finance/getPermitUserList.json")
    Result<PermitUserDto> getPermitUserList(@RequestBody GetPermitUserListReqDto getPermitUserListReqDto) throws WeworkException;

    /**
     * 获取会话内容存档数据
     * @param getChatDataReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.chat.ChatData
     * @throws WeworkException 异常
     */
    @PostMapping("/finance/getChatData.json")
    Result<ChatData> getChatData(@RequestBody GetChatDataReqDto getChatDataReqDto) throws WeworkException;

    /**
     * 获取媒体文件
     * @param getMediaDataReqDto 请求信息
     * @return cn.kinyun.wework.sdk.entity.chat.MediaData
     * @throws WeworkException 异常
     */
    @PostMapping("/finance/getMediaData.json")
    Result<MediaData> getMediaData(@RequestBody GetMediaDataReqDto getMediaDataReqDto) throws WeworkException;
}
