/*
 * Attaches a trace id to each request in preHandle and removes it in afterCompletion. Failure to
 * create the id is only logged, so the request still proceeds.
 */
package com.baijiayun.duanxunbao.common.web.interceptor;

import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 为请求生成 traceId，请求结束后移除
 */
public class TraceIdHandlerInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(TraceIdHandlerInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // Exceptions are caught so a tracing problem never blocks a request; preHandle always
        // returns true.
        try {
            TraceIdUtils.generateTraceIdToRequest(request);
        } catch (Exception e) {
            log.error("增加traceId 异常：errorMsg:", e);
        }
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        // Runs after the request completes, clearing the id before the thread handles other work.
        TraceIdUtils.removeTraceId();
    }
}
