/*
 * Rejects requests whose B-Sign header does not match a signature over their parameters. It does
 * so unless signing is switched off in SignAuthProperties or the handler carries SignNeedless.
 * Parameters are collected into a key-sorted TreeMap, and the B-Timestamp header is added to them
 * as "timestamp". SignUtils.verifySign then checks the combined map against the sign. Every
 * rejection writes a USER_SIGN_ERROR Result as JSON and returns false.
 */
package com.baijiayun.duanxunbao.common.web.interceptor;

import com.baijiayun.duanxunbao.common.annotation.SignNeedless;
import com.baijiayun.duanxunbao.common.config.SignAuthProperties;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.utils.JacksonUtil;
import com.baijiayun.duanxunbao.common.utils.WebCommonUtil;
import com.baijiayun.duanxunbao.common.web.utils.HandlerMethodUtils;
import com.baijiayun.duanxunbao.common.web.utils.SignUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.TreeMap;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Description: 请求签名拦截器
 */
@Component
public class SignAuthInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(SignAuthInterceptor.class);

    @Resource
    private SignAuthProperties signAuthProperties;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // The global switch is checked before anything else, so when disabled no headers are read
        // at all.
        if (!signAuthProperties.isEnable()) {
            if (log.isDebugEnabled()) {
                log.debug("跳过签名校验");
            }
            return true;
        }

        if (HandlerMethodUtils.hasAnnotation(handler, SignNeedless.class)) {
            if (log.isDebugEnabled()) {
                log.debug("接口免签名校验, uri:{}", request.getRequestURI());
            }
            return true;
        }

        // A TreeMap keeps parameter names sorted, giving verifySign a stable order regardless of
        // request order.
        TreeMap<String, Collection<String>> allParams = SignUtils.getAllParams(request);
        String sign = request.getHeader("B-Sign");
        String timestamp = request.getHeader("B-Timestamp");

        // Both headers are required; an empty string fails the same way as a missing header.
        if (StringUtils.isAnyEmpty(sign, timestamp)) {
            log.error("签名校验失败, B-SIGN B-TIMESTAMP 为空, uri:{}", request.getRequestURI());
            WebCommonUtil.returnMessage(response, JacksonUtil.obj2Str(Result.error(ResultCode.USER_SIGN_ERROR)));
            return false;
        }

        // 签名加入时间戳参数
        allParams.put("timestamp", Collections.singletonList(timestamp));

        boolean isSigned = SignUtils.verifySign(allParams, sign);

        if (isSigned) {
            log.debug("签名校验通过, sign:{}, uri:{}", sign, request.getRequestURI());
            return true;
        }

        log.error("签名校验失败, sign:{}, uri:{}", sign, request.getRequestURI());
        WebCommonUtil.returnMessage(response, JacksonUtil.obj2Str(Result.error(ResultCode.USER_SIGN_ERROR)));
        return false;
    }

}
