/*
 * Keeps a registry of named executors and logs their load once a minute. Logging runs on a single
 * daemon scheduler, started when the class is first initialized, with the first report one minute
 * later. Only ThreadPoolExecutor instances are reported.
 */
package com.baijiayun.duanxunbao.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 线程池监控：每分钟记录一次各线程池的状态
 */
public final class ThreadPoolMonitorUtils {
    private static final Logger log = LoggerFactory.getLogger(ThreadPoolMonitorUtils.class);

    /**
     * Concurrent map so registration can happen while a report iterates it; reusing a name
     * replaces the earlier pool.
     */
    private static final Map<String, ExecutorService> POOLS = new ConcurrentHashMap<>();

    private static final ScheduledExecutorService MONITOR = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "threadPoolMonitor");
        // Daemon, so the monitor never keeps the JVM alive on its own.
        thread.setDaemon(true);
        return thread;
    });

    static {
        MONITOR.scheduleAtFixedRate(ThreadPoolMonitorUtils::report, 1, 1, TimeUnit.MINUTES);
    }

    private ThreadPoolMonitorUtils() {
    }

    public static void addToMonitor(String name, ExecutorService executorService) {
        POOLS.put(name, executorService);
    }

    private static void report() {
        POOLS.forEach((name, pool) -> {
            // Other ExecutorService kinds expose no pool statistics and are skipped.
            if (pool instanceof ThreadPoolExecutor) {
                ThreadPoolExecutor executor = (ThreadPoolExecutor) pool;
                log.info("thread pool {}: active:{}, poolSize:{}, queue:{}, completed:{}", name, executor.getActiveCount(),
                        executor.getPoolSize(), executor.getQueue().size(), executor.getCompletedTaskCount());
            }
        });
    }
}
