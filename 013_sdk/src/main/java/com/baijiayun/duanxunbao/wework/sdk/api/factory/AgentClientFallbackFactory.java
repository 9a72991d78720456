/*
 * Builds the AgentClient fallback for Spring Cloud OpenFeign: each failure's exception is logged
 * and given to a new AgentClientFallback, which is returned.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.factory;

import com.baijiayun.duanxunbao.wework.sdk.api.AgentClient;
import com.baijiayun.duanxunbao.wework.sdk.api.fallback.AgentClientFallback;

import lombok.extern.slf4j.Slf4j;
import org.springframework.cloud.openfeign.FallbackFactory;

@Slf4j
public class AgentClientFallbackFactory implements FallbackFactory<AgentClient> {
    @Override
    public AgentClient create(Throwable cause) {
        // Passing cause as the last argument makes SLF4J fill {} with the message and also print
        // the stack trace.
        log.error("请求失败:{}", cause.getMessage(), cause);
        AgentClientFallback agentClientFallback = new AgentClientFallback();
        agentClientFallback.setCause(cause);
        return agentClientFallback;
    }
}
