/*
 * Sends signed requests to a partner HTTP API set by the app.bjy properties, and turns each JSON
 * reply into a result or a BusinessException. Each bjyPost and bjyGet call changes the caller's
 * map: it adds a millisecond timestamp and sometimes partner_id, trims the values, and adds a sign
 * that getMd5Sign builds from the salt and the values sorted by key. It then parses the reply,
 * keeping field order, and accepts code 0 plus a few warning codes. bjyPostByOpenApi instead signs
 * with app_key, timestamp and appSecret against apiDomain, and it returns the reply without
 * checking its code. getCityByIp uses the GET path and turns every failure into null.
 */
package com.baijiayun.duanxunbao.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.exception.BusinessException;
import com.baijiayun.duanxunbao.common.utils.HttpClientUtils;
import com.baijiayun.duanxunbao.sdk.service.BjyPartnerService;
import com.baijiayun.duanxunbao.sdk.utils.UrlUtils;
import com.google.common.collect.Maps;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;

@Service
@RefreshScope
public class BjyPartnerServiceImpl implements BjyPartnerService {

    private static final Logger log = LoggerFactory.getLogger(BjyPartnerServiceImpl.class);

    /**
     * Base URL for the salted calls. It defaults to empty, and then assembleUrl returns the given
     * path unchanged.
     */
    @Value("${app.bjy.domain:}")
    private String bjyUrl;

    /**
     * Start of the string that getMd5Sign hashes, followed by ':'.
     */
    @Value("${app.bjy.salt:}")
    private String salt;

    /**
     * Put in front of the token in the Authorization header of the bjyPost that takes a token.
     */
    @Value("${app.bjy.prefix:}")
    private String prefix;

    /**
     * Base URL, key and secret used only by bjyPostByOpenApi. Unlike the fields above, these have
     * no default value.
     */
    @Value("${app.bjy.apiDomain}")
    private String apiDomain;

    @Value("${app.bjy.appKey}")
    private String appKey;

    @Value("${app.bjy.appSecret}")
    private String appSecret;


    private final int TOKEN_CACHE_EXPIRE = 1;

    private final String TIMESTAMP = "timestamp";

    /**
     * Message of the BusinessException thrown when the HTTP call itself fails. Errors that the
     * server reports use the reply's msg instead.
     */
    private final String ERROR_MSG = "调用API异常";

    @Override
    public void setSign(Map<String, String> params) {
        // Replacing the value of a key that is already present leaves the key set unchanged, so
        // HashMap and TreeMap allow it during iteration. Null values stay null and are not
        // trimmed.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            params.put(entry.getKey(), entry.getValue().trim());
        }
        // The sign is computed before the key is added, so a fresh call does not hash itself. A
        // sign left in the map by an earlier call would be hashed like any other value.
        params.put("sign", getMd5Sign(params));
    }

    @Override
    public JSONObject bjyPost(String url, Map<String, String> map, Map<String, String> header) {
        // The logged URL is bjyUrl + url joined directly, so it can differ by a slash from the
        // assembled postUrl.
        log.info("bjyPost url:{},params:{}", bjyUrl+url, map);
        // putTimestamp returns the same map, so the caller's map also gains timestamp and sign.
        Map<String, String> params = putTimestamp(map);
        setSign(params);
        String postUrl = UrlUtils.assembleUrl(bjyUrl, url);
        String result;
        try {
            result = HttpClientUtils.doPost(postUrl, params, header, StandardCharsets.UTF_8);
        } catch (Exception e) {
            log.error("bjy api post error", e);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, ERROR_MSG);
        }
        // OrderedField keeps the reply's fields in the order received. getIntValue gives 0 when
        // code is absent, so a reply without a code is returned as a success.
        JSONObject jsonObject = JSON.parseObject(result, Feature.OrderedField);
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        // Only codes 0 and 30004 are returned here. Any other code becomes a BusinessException
        // carrying the server's msg.
        switch (code) {
            case 0: {
                return jsonObject;
            }
            case 30004: {
                log.warn("bjyPost with header warn repeat");
                return jsonObject;
            }
            default: {
                log.error("bjyPost with header error,result:{}", result);
                throw new BusinessException(ResultCode.BUSINESS_ERROR, msg);
            }
        }
    }

    @Override
    public JSONObject bjyPost(String partnerId, String token, String url, Map<String, String> map) {
        log.info("bjyPost url:{},params:{}", bjyUrl+url, map);
        Map<String, String> bjyHeader = new HashMap<>(1);
        // The header value is prefix followed by token, so prefix "P" and token "t" give "Pt".
        bjyHeader.put("Authorization", prefix + token);
        Map<String, String> params = putTimestamp(map);
        // map and params are the same object, so partner_id is in place before setSign and becomes
        // part of the signature.
        map.put("partner_id", partnerId);
        setSign(params);
        String postUrl = UrlUtils.assembleUrl(bjyUrl, url);
        String result;
        try {
            result = HttpClientUtils.doPost(postUrl, params,bjyHeader, StandardCharsets.UTF_8);
        } catch (Exception e) {
            log.error("bjy api post error", e);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, ERROR_MSG);
        }
        JSONObject jsonObject = JSON.parseObject(result, Feature.OrderedField);
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        log.info("bjyPost params:{} ,result:{}", params, result);
        // Besides 0 and 30004, this method also returns the reply for 31002, 31003 and 31004 and
        // only logs a warning. Other codes throw with the server's msg.
        switch (code) {
            case 0: {
                return jsonObject;
            }
            case 30004: {
                log.warn("bjyPost warn repeat");
                return jsonObject;
            }
            case 31002: {
                log.warn("bjyPost voice call phone limie");
                return jsonObject;
            }
            case 31003: {
                log.warn("bjyPost voice call speed limit");
                return jsonObject;
            }
            case 31004: {
                log.warn("bjyPost voice call text over length");
                return jsonObject;
            }
            default: {
                log.error("bjyPost error,result:{}", result);
                throw new BusinessException(ResultCode.BUSINESS_ERROR, msg);
            }
        }
    }

    @Override
    public JSONObject bjyPost(String partnerId, String url, Map<String, String> params) {
        log.info("bjyPost partnerId: {}, url:{},params:{}", partnerId, bjyUrl+url, params);
        // putTimestamp returns the caller's own map, so the caller can see timestamp, partner_id
        // and sign afterwards.
        params = putTimestamp(params);
        params.put("partner_id",partnerId);
        setSign(params);
        String postUrl = UrlUtils.assembleUrl(bjyUrl, url);
        String result;
        try {
            // Unlike the other POST variants, this call passes no header and no charset.
            result = HttpClientUtils.doPost(postUrl, params);
        } catch (Exception e) {
            log.error("bjy api post error", e);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, ERROR_MSG);
        }
        JSONObject jsonObject = JSON.parseObject(result, Feature.OrderedField);
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        log.info("bjyPost params:{} ,result:{}", params, result);
        switch (code) {
            case 0: {
                return jsonObject;
            }
            case 30004: {
                log.warn("bjyPost warn repeat");
                return jsonObject;
            }
            case 31002: {
                log.warn("bjyPost voice call phone limie");
                return jsonObject;
            }
            case 31003: {
                log.warn("bjyPost voice call speed limit");
                return jsonObject;
            }
            case 31004: {
                log.warn("bjyPost voice call text over length");
                return jsonObject;
            }
            default: {
                log.error("bjyPost error,result:{}", result);
                throw new BusinessException(ResultCode.BUSINESS_ERROR, msg);
            }
        }
    }

    /**
     * 获取签名 MD5
     *
     * @param params params
     * @return String
     */
    private String getMd5Sign(Map<String, String> params) {
        log.info("getMd5Sign params:{}", params);
        // Only the values are hashed, taken in key order and each followed by '$'; the keys are
        // not hashed. With salt "s" and {b:"2", a:"1"} the string is "s:1$2$", and cutting the
        // last character gives "s:1$2".
        StringBuilder sb = new StringBuilder();
        sb.append(salt);
        sb.append(':');
        TreeMap<String, String> sorted = new TreeMap<>();
        sorted.putAll(params);
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            // StringBuilder writes a null value as the text null.
            sb.append(entry.getValue());
            sb.append('$');
        }
        String sign = sb.toString();
        // Drops the trailing '$'. With an empty map it drops the ':' instead, which leaves only
        // the salt.
        sign = sign.substring(0, sign.length() - 1);
        sign = DigestUtils.md5DigestAsHex(sign.getBytes(StandardCharsets.UTF_8));
        log.info("getMd5Sign sign after:{}", sign);
        return sign;
    }

    /**
     * Hashes "key=value&" pairs in key order plus "app_secret=<secret>". With {timestamp:"100",
     * app_key:"k"} the input is "app_key=k&timestamp=100&app_secret=<secret>".
     */
    private String getMd5SignByOpenApi(Map<String, String> params) {
        log.info("getMd5SignByOpenApi params:{}", params);
        TreeMap<String, String> sorted = new TreeMap<>();
        sorted.putAll(params);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            sb.append('&');
        }
        sb.append("app_secret=");
        sb.append(appSecret);
        String sign = DigestUtils.md5DigestAsHex(sb.toString().getBytes(StandardCharsets.UTF_8));
        log.info("getMd5SignByOpenApi sign after:{}", sign);
        return sign;
    }

    /**
     * 添加时间戳
     *
     * @param map map
     * @return Map
     */
    private Map<String, String> putTimestamp(Map<String, String> map) {
        // Overwrites any earlier timestamp with the current epoch milliseconds and returns the
        // same map object. A null map throws NullPointerException.
        map.put(TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        return map;
    }

    @Override
    public String getCityByIp(String ip) {
        if (StringUtils.isBlank(ip)) {
            return null;
        }
        Map<String, String> params = Maps.newHashMap();
        params.put("ips", ip);
        // Every exception in this block is logged and turned into null. This includes a
        // BusinessException from bjyGet and an index past the end of the array.
        try {
            JSONObject result = bjyGet("scrm_api/ip/batchGetIpInfo", params);
            JSONObject data = result.getJSONObject("data");
            if (data == null) {
                return null;
            }
            // data is keyed by the queried IP string itself, and element 2 of its array is taken
            // as the city.
            JSONArray jsonArr = data.getJSONArray(ip);
            if (jsonArr == null) {
                return null;
            }
            return jsonArr.getString(2);
        } catch (Exception e) {
            log.error("get city by ip error: ", e);
            return null;
        }
    }

    private JSONObject bjyGet(String url, Map<String, String> map) {
        Map<String, String> params = putTimestamp(map);
        setSign(params);
        log.info("bjyGet url:{},params:{}", bjyUrl + url, params);
        String result;
        try {
            // The URL is bjyUrl + url with no slash handling, unlike the POST paths, which use
            // assembleUrl.
            result = HttpClientUtils.doGet(bjyUrl + url, params, StandardCharsets.UTF_8);
        } catch (Exception e) {
            log.error("bjy api get error", e);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, ERROR_MSG);
        }
        JSONObject jsonObject = JSON.parseObject(result, Feature.OrderedField);
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        log.info("bjyGet params:{} ,result:{}", params, result);
        // Only codes 0 and 30004 are accepted; any other code throws with the server's msg.
        switch (code) {
            case 0: {
                return jsonObject;
            }
            case 30004: {
                log.warn("bjyGet warn repeat");
                return jsonObject;
            }
            default: {
                log.error("bjyGet error,result:{}", result);
                throw new BusinessException(ResultCode.BUSINESS_ERROR, msg);
            }
        }
    }

    @Override
    public JSONObject bjyPostByOpenApi(String url, Map<String, String> params) {
        log.info("bjyPostByOpenApi url:{},params:{}", url, params);
        // A null map is replaced by a new one. Otherwise the caller's map gains app_key, timestamp
        // and sign.
        if (params == null) {
            params = Maps.newHashMap();
        }
        params.put("app_key", appKey);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The sign is computed before it is added, so the hash covers only app_key, timestamp and
        // the caller's parameters.
        String sign = getMd5SignByOpenApi(params);
        params.put("sign", sign);
        String result;
        try {
            String postUrl = UrlUtils.assembleUrl(apiDomain, url);
            result = HttpClientUtils.doPost(postUrl, params);
        } catch (Exception e) {
            log.error("bjyPostByOpenApi,bjy api post error", e);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, ERROR_MSG);
        }
        JSONObject jsonObject = JSON.parseObject(result, Feature.OrderedField);
        log.info("bjyPostByOpenApi params:{} ,result:{}", params, jsonObject);
        // The reply's code is not checked here, so the caller must inspect it.
        return jsonObject;
    }

}
