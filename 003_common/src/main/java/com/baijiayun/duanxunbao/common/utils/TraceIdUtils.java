/*
 * Keeps a per-thread trace id in the SLF4J MDC, so log lines on that thread can show it. It can
 * take the id from a request header or generate a UUID-based one.
 */
package com.baijiayun.duanxunbao.common.utils;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;

/**
 * 当前线程的traceId，存于日志上下文
 */
public final class TraceIdUtils {

    /**
     * MDC key under which log patterns find the trace id.
     */
    public static final String TRACE_ID = "traceId";

    /**
     * 请求头中的traceId
     */
    public static final String REQUEST_ID_HEADER = "B-Request-ID";

    private TraceIdUtils() {
    }

    public static String getTraceId() {
        return MDC.get(TRACE_ID);
    }

    public static void setTraceId(String traceId) {
        MDC.put(TRACE_ID, traceId);
    }

    public static String genAndSetTraceId() {
        String traceId = UUID.randomUUID().toString().replace("-", "");
        setTraceId(traceId);
        return traceId;
    }

    /**
     * Pooled threads keep their MDC, so removing the id stops the next task on the thread from
     * logging a stale trace id.
     */
    public static void removeTraceId() {
        MDC.remove(TRACE_ID);
    }

    /**
     * 沿用请求头中的traceId，没有则生成
     */
    public static void generateTraceIdToRequest(HttpServletRequest request) {
        String traceId = request.getHeader(REQUEST_ID_HEADER);
        // A null, empty or whitespace header gets a fresh id; any other value is reused as is.
        if (StringUtils.isBlank(traceId)) {
            genAndSetTraceId();
        } else {
            setTraceId(traceId);
        }
    }
}
