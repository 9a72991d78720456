/*
 * Declares the SMS operations offered to a partner: sending messages and notices, reading send
 * results, opening the service and managing templates. Every method takes the partner account and
 * token first, then exactly one further argument: a request object, a type string, a file path or
 * a list of template ids. Results mix typed DTOs, raw JSONObject values and, for templateDelete,
 * nothing.
 */
package com.baijiayun.duanxunbao.sdk.service;

import com.alibaba.fastjson.JSONObject;
import com.baijiayun.duanxunbao.sdk.dto.req.SmsNoticeSendInfoReq;
import com.baijiayun.duanxunbao.sdk.dto.req.SmsNoticeSendReq;
import com.baijiayun.duanxunbao.sdk.dto.req.SmsOpenReq;
import com.baijiayun.duanxunbao.sdk.dto.req.SmsSendDetailReq;
import com.baijiayun.duanxunbao.sdk.dto.req.SmsSendReq;
import com.baijiayun.duanxunbao.sdk.dto.resp.SmsCheckUrlResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.SmsSendDetail;
import com.baijiayun.duanxunbao.sdk.dto.resp.SmsSendResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.SmsTemplateInfoResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.SmsTemplateUploadResp;

import java.util.List;

/**
 * @desc 短信服务类
 */
public interface SmsService {

    /**
     * Alone among these methods it takes a bare String type instead of a request object, while
     * templateDelete and templateInfo take a plain list of template ids.
     */
    SmsCheckUrlResp checkUrl(String account, String token, String type);

    /**
     * 查看通知发送的对象信息
     */
    SmsSendDetail noticeSendInfo(String account, String token, SmsNoticeSendInfoReq smsNoticeSendInfoReq);

    /**
     * 发送通知
     */
    JSONObject noticeSend(String account, String token, SmsNoticeSendReq smsNoticeSendReq);

    /**
     * 短信接口开通
     */
    JSONObject open(String account, String token, SmsOpenReq smsOpenReq);

    /**
     * 短信发送获取结果
     */
    JSONObject sendDetail(String account, String token, SmsSendDetailReq smsSendDetailReq);

    /**
     * 发送短信
     */
    SmsSendResp send(String account, String token, SmsSendReq smsSendReq);


    /**
     * 模板删除
     */
    void templateDelete(String account, String token, List<String> templateIds);

    /**
     * 模板上传
     */
    SmsTemplateUploadResp templateUpload(String account, String token, String filePath);

    /**
     * 查看模板
     */
    List<SmsTemplateInfoResp> templateInfo(String account, String token, List<String> templateIds);
}
