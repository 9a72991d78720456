/*
 * Defines message listeners and a versioned cache that plug into the Redis message framework as
 * application code would, picked up as components by the test context. Each listener records a
 * message as its data, an @ and the trace id current while it runs, in a list the tests read; two
 * listeners share type test-a and one has test-b, so delivery by type can be checked. TestCache
 * counts its initialize calls so reloads can be observed.
 */
package com.baijiayun.duanxunbao.redis;

import com.baijiayun.duanxunbao.common.dto.CommonMsg;
import com.baijiayun.duanxunbao.common.dto.key.IRedisKey;
import com.baijiayun.duanxunbao.common.redis.RedisMsgListener;
import com.baijiayun.duanxunbao.common.redis.RedisMsgVersionedCache;
import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.stereotype.Component;

/**
 * Redis message listeners and a versioned cache written as callers write them; scanned into the
 * application context of the tests.
 */
class RedisTestBeans {

    abstract static class RecordingListener implements RedisMsgListener {
        /**
         * Appended on whichever thread delivers the message and read from the test thread; a
         * CopyOnWriteArrayList lets both use it without locks.
         */
        final List<String> received = new CopyOnWriteArrayList<>();

        @Override
        public void onMessage(CommonMsg message) {
            // The trace id is read during delivery, so the record shows which trace id was in
            // place on the listener's thread.
            received.add(message.getData() + "@" + TraceIdUtils.getTraceId());
        }
    }

    @Component
    static class FirstListener extends RecordingListener {
        @Override
        public String getType() {
            return "test-a";
        }
    }

    @Component
    static class SecondListener extends RecordingListener {
        @Override
        public String getType() {
            return "test-a";
        }
    }

    @Component
    static class OtherListener extends RecordingListener {
        @Override
        public String getType() {
            return "test-b";
        }
    }

    /**
     * A versioned cache as a caller writes one: it counts its loads.
     */
    @Component
    static class TestCache extends RedisMsgVersionedCache {
        /**
         * Counts initialize calls; tests compare it before and after a version change.
         */
        final AtomicInteger loads = new AtomicInteger();

        @Override
        public IRedisKey getRedisKey() {
            // The version lives under test_cache_version with a ten-minute expiry.
            return new IRedisKey() {
                @Override
                public String getKey() {
                    return "test_cache_version";
                }

                @Override
                public TimeUnit getTimeUnit() {
                    return TimeUnit.MINUTES;
                }

                @Override
                public long getExpireTime() {
                    return 10;
                }

                @Override
                public String getDesc() {
                    return "test cache";
                }
            };
        }

        @Override
        protected void initialize() {
            loads.incrementAndGet();
        }
    }
}
