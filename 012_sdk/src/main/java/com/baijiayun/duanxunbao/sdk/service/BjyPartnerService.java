package com.baijiayun.duanxunbao.sdk.service;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * 百家云对接的外部接口服务
 */
public interface BjyPartnerService {

    /**
     * 设置签名
     */
    void setSign(Map<String, String> params);

    /**
     * 百家云请求合作方接口
     */
    JSONObject bjyPost(String url, Map<String, String> params, Map<String, String> headers);

    /**
     * 百家云请求合作方接口
     */
    JSONObject bjyPost(String account, String token, String url, Map<String, String> params);

    /**
     * 百家云请求合作方接口
     */
    JSONObject bjyPost(String account, String url, Map<String, String> params);


    /**
     * 根据IP获取所在城市
     *
     * @Param ip
     * @Return
     */
    String getCityByIp(String ip);


    /**
     * Unlike the bjyPost overloads, this takes neither an account, a token nor headers. Only
     * the URL and the parameter map are given.
     */
    JSONObject bjyPostByOpenApi(String url, Map<String, String> params);
}
