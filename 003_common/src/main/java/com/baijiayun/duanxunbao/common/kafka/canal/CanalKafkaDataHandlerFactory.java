/*
 * Builds, from the Spring context, a lookup from table name to the @CanalHandler beans of one
 * group, with each list sorted by ascending order. create keeps the annotated beans that implement
 * CanalKafkaDataHandler, skips those whose group differs, and registers each remaining handler
 * under each of its tables. Callers then ask getHandler for a table and run the returned handlers
 * in list order.
 */
package com.baijiayun.duanxunbao.common.kafka.canal;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.NonNull;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

public final class CanalKafkaDataHandlerFactory {

    private static final Logger log = LoggerFactory.getLogger(CanalKafkaDataHandlerFactory.class);

    private final Map<String, List<CanalKafkaDataHandler>> handlerMap;
    /**
     * True when no table has a handler, whether no bean was annotated or none matched the group.
     */
    private final boolean empty;

    private CanalKafkaDataHandlerFactory() {
        this.handlerMap = Collections.emptyMap();
        this.empty = true;
    }


    private CanalKafkaDataHandlerFactory(@NonNull Map<String, List<CanalKafkaDataHandler>> handlerMap) {
        this.handlerMap = handlerMap;
        this.empty = handlerMap.isEmpty();
    }

    /**
     * Lookup is by exact table name; a table with no handlers gets an empty list.
     */
    public List<CanalKafkaDataHandler> getHandler(@NonNull String tableName) {
        if (handlerMap.containsKey(tableName)) {
            return handlerMap.getOrDefault(tableName, Collections.emptyList());
        }
        if (log.isDebugEnabled()) {
            log.debug("No CanalKafkaDataHandler found for table: {}", tableName);
        }
        return Collections.emptyList();
    }

    public static CanalKafkaDataHandlerFactory create(@NonNull ApplicationContext context, String groupName) {
        log.info("init CanalKafkaDataHandlerFactory");
        List<CanalKafkaDataHandler> handlers = context.getBeansWithAnnotation(CanalHandler.class).values().stream()
                .filter(CanalKafkaDataHandler.class::isInstance)
                .map(CanalKafkaDataHandler.class::cast)
                .collect(Collectors.toList());
        if (handlers.isEmpty()) {
            log.info("No CanalHandlers found");
            // With no annotated handlers, the empty factory answers every getHandler call with an
            // empty list.
            return new CanalKafkaDataHandlerFactory();
        }
        final Map<String, List<CanalKafkaDataHandler>> handlersMap = new HashMap<>();
        for (CanalKafkaDataHandler handler : handlers) {
            CanalHandler annotation = handler.getClass().getAnnotation(CanalHandler.class);
            String[] tables = annotation.table();
            String group = annotation.group();
            // StringUtils.equals is null-safe, and group() can never be null, so a null groupName
            // matches no handler.
            if (!StringUtils.equals(groupName, group)) {
                continue;
            }
            for (String table : tables) {
                // A blank table name throws IllegalArgumentException and aborts the whole create.
                Preconditions.checkArgument(StringUtils.isNotBlank(table), "table name can not be blank");
                // A handler that lists the same table twice is added twice to that table's list.
                List<CanalKafkaDataHandler> handlerList = handlersMap.computeIfAbsent(table, k -> Lists.newArrayList());
                handlerList.add(handler);
            }
        }
        if (MapUtils.isNotEmpty(handlersMap)) {
            // 排序
            for (List<CanalKafkaDataHandler> handlerList : handlersMap.values()) {
                // Integer.compare avoids subtraction overflow with the Integer.MAX_VALUE default.
                // For example, orders 5, MAX_VALUE and 1 sort to 1, 5, MAX_VALUE. List.sort is
                // stable, so equal orders keep their discovery order.
                handlerList.sort((o1, o2) -> {
                    CanalHandler a1 = o1.getClass().getAnnotation(CanalHandler.class);
                    CanalHandler a2 = o2.getClass().getAnnotation(CanalHandler.class);
                    return Integer.compare(a1.order(), a2.order());
                });
            }
        }
        if (log.isDebugEnabled()) {
            log.debug("CanalKafkaDataHandlerFactory init success, handlersMap:{}", handlersMap);
        }
        return new CanalKafkaDataHandlerFactory(handlersMap);
    }


    public boolean isEmpty() {
        return empty;
    }
}
