package com.baijiayun.duanxunbao.sdk.service;

import com.baijiayun.duanxunbao.sdk.dto.req.CallAddMemberDto;
import com.baijiayun.duanxunbao.sdk.dto.req.CallApplyExtenReq;
import com.baijiayun.duanxunbao.sdk.dto.req.CallConfig;
import com.baijiayun.duanxunbao.sdk.dto.req.CallEditMemberDto;
import com.baijiayun.duanxunbao.sdk.dto.req.CallForbiddenMemberDto;
import com.baijiayun.duanxunbao.sdk.dto.req.CallMemberDto;
import com.baijiayun.duanxunbao.sdk.dto.req.CallOutDto;
import com.baijiayun.duanxunbao.sdk.dto.req.CallRegisterReq;
import com.baijiayun.duanxunbao.sdk.dto.req.CallReleaseReq;
import com.baijiayun.duanxunbao.sdk.dto.req.CallSigninOutDto;
import com.baijiayun.duanxunbao.sdk.dto.req.CallVoiceParamDto;
import com.baijiayun.duanxunbao.sdk.dto.req.CallVoiceUrlDto;

/**
 * Call-center operations. Every method takes the partner account and token first. Most also take a
 * request object, while callClose, callSessionId, callLinesUrl and callRlExtenList take nothing
 * more. Every result is typed as Object, so callers get no compile-time shape and must inspect or
 * cast it. callDeleteMember and callMemberInfo share CallMemberDto.
 */
public interface CallService {

    /**
     * 坐席注册
     *
     * @param account
     * @param token
     * @param callAnswerRegisterReq
     * @return
     */
    Object callAnswerRegister(String account, String token, CallRegisterReq callAnswerRegisterReq);

    /**
     * 申请分机
     *
     * @param account
     * @param token
     * @param applyExtenReq
     * @return
     */
    Object applyExten(String account, String token, CallApplyExtenReq applyExtenReq);

    /**
     * 录线注册
     *
     * @param account
     * @param token
     * @return
     */
    Object callRegister(String account, String token, CallOutDto callOutDto);

    /**
     * 释放录线
     *
     * @param account
     * @param token
     * @return
     */
    Object callRelease(String account, String token, CallReleaseReq callReleaseReq);

    /**
     * 开通呼叫中心
     *
     * @param account
     * @param token
     * @return
     */
    Object callOpen(String account, String token, CallConfig callConfig);

    /**
     * 关闭呼叫中心
     *
     * @param account
     * @param token
     * @return
     */
    Object callClose(String account, String token);

    /**
     * 删除坐席
     *
     * @param account  合作方账号
     * @param token    标签
     * @return Object 执行结果
     */
    Object callDeleteMember(String account, String token, CallMemberDto callMemberDto);

    /**
     * 禁用坐席
     *
     * @param account  account 合作方账号
     * @param token    标签
     * @return Object 执行结果
     */
    Object callForbiddenMember(String account, String token, CallForbiddenMemberDto forbiddenMemberDto);

    /**
     * 添加坐席
     *
     * @param account  合作方账号
     * @param token    标签
     * @return Object 执行结果
     */
    Object callAddMember(String account, String token, CallAddMemberDto callAddMemberDto);

    /**
     * 编辑坐席
     *
     * @param account  合作方账号
     * @param token    标签
     * @return Object 执行结果
     */
    Object callEditMember(String account, String token, CallEditMemberDto callEditMemberDto);

    /**
     * 获取单个坐席信息
     *
     * @param account  合作方账号
     * @param token    标签
     * @return
     */
    Object callMemberInfo(String account, String token, CallMemberDto callMemberDto);

    /**
     * 坐席签入签出
     *
     * @param account  合作方账号
     * @param token    标签
     * @return Object 执行结果
     */
    Object callSignInOut(String account, String token, CallSigninOutDto callSigninOutDto);

    /**
     * 获取sessionId
     *
     * @param account 合作方账号
     * @param token   标签
     * @return
     */
    Object callSessionId(String account, String token);

    /**
     * 获取会话token
     *
     * @param account 合作方账号
     * @param token   标签
     * @return
     */
    Object callLinesUrl(String account, String token);

    /**
     * 获取会话token
     *
     * @param account 合作方账号
     * @param token   标签
     * @return
     */
    Object callVoiceUrl(String account, String token, CallVoiceUrlDto callVoiceUrlDto);

    /**
     * 分机列表
     *
     * @param account 合作方账号
     * @param token   标签
     * @return
     */
    Object callRlExtenList(String account, String token);

    /**
     * 点击通话
     *
     * @param account 合作方账号
     * @param token   标签
     * @return
     */
    Object callVoice(String account, String token, CallVoiceParamDto callVoiceParamDto);
}
