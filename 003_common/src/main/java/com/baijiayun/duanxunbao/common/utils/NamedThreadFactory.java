/*
 * Thread factory that names each thread after a base name followed by a running number.
 */
package com.baijiayun.duanxunbao.common.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程名为 名称-序号 的线程工厂
 */
public class NamedThreadFactory implements ThreadFactory {

    private final String name;

    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Numbering starts at 1, as in "pool-1" and then "pool-2"; the daemon flag is inherited
        // from the calling thread.
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
