/*
 * Routes incoming CommonMsg objects to the RedisMsgListener beans whose getType matches the
 * message type. setApplicationContext groups every listener bean by type once, when Spring injects
 * the context, and onMessage afterwards only reads that map. Around each dispatch a trace id is
 * put in place and removed again, so log lines written by the listeners carry the message's
 * requestId.
 */
package com.baijiayun.duanxunbao.common.redis;

import com.baijiayun.duanxunbao.common.dto.CommonMsg;
import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class RedisMsgDispatcher implements ApplicationContextAware {

    private static final Logger log = LoggerFactory.getLogger(RedisMsgDispatcher.class);
    /**
     * Maps a type to its listeners. Several beans may share one type, and all of them are called
     * in the order getBeansOfType returned them.
     */
    private final Map<String, List<RedisMsgListener>> redisMsgListenerMap = new HashMap<>();

    public void onMessage(CommonMsg message) {
        // A blank requestId gets a freshly generated trace id, so the logs of this dispatch can
        // still be correlated.
        if (StringUtils.isBlank(message.getRequestId())) {
            TraceIdUtils.genAndSetTraceId();
        } else {
            TraceIdUtils.setTraceId(message.getRequestId()); // 从消息中解析requestId
        }

        List<RedisMsgListener> listeners = redisMsgListenerMap.get(message.getType());
        if (CollectionUtils.isEmpty(listeners)) {
            if (log.isDebugEnabled()) {
                log.debug("RedisMsgListener not found, type:{}", message.getType());
            }
            // The trace id is cleared on this early return too, so it does not stay on the thread
            // for its next piece of work.
            TraceIdUtils.removeTraceId();
            return;
        }
        for (RedisMsgListener listener : listeners) {
            // An exception from one listener is logged and swallowed, so the remaining listeners
            // for the same type still run.
            try {
                listener.onMessage(message);
            } catch (Exception e) {
                log.error("RedisMsgListener error, type:{}", message.getType(), e);
            }
        }
        TraceIdUtils.removeTraceId();
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        Map<String, RedisMsgListener> beans = applicationContext.getBeansOfType(RedisMsgListener.class);
        if (beans.isEmpty()) {
            log.info("No RedisMsgListener found");
            return;
        }
        for (RedisMsgListener listener : beans.values()) {
            // computeIfAbsent creates the list for the first listener of a type, and later
            // listeners with the same type are appended to it.
            List<RedisMsgListener> listeners = redisMsgListenerMap.computeIfAbsent(listener.getType(), k -> new ArrayList<>());
            listeners.add(listener);
        }
        log.info("init RedisMsgListener success, redisMsgListeners:{}", redisMsgListenerMap);
    }
}
