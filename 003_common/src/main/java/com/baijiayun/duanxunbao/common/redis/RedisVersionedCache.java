/*
 * Keeps an in-memory copy of data in step with a version string stored in Redis. refresh reads the
 * stored version, creating one with setIfAbsent when the key is missing, and calls the subclass's
 * initialize only when that version differs from the last one loaded. reset overwrites the stored
 * version with a new UUID, so the next refresh on any instance reloads. Nothing loads until the
 * ApplicationReadyEvent handler sets initialized and runs the first refresh.
 */
package com.baijiayun.duanxunbao.common.redis;

import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * 基于版本号的Redis缓存管理
 */
public abstract class RedisVersionedCache {
    private static final Logger log = LoggerFactory.getLogger(RedisVersionedCache.class);

    /**
     * Stays false until the application is ready. Any refresh() before that returns without
     * loading.
     */
    protected boolean initialized;
    /**
     * Holds the last version loaded. It starts empty, unlike the UUIDs that reset and initVersion
     * write, so the first refresh after startup loads the data.
     */
    protected String version = "";

    @Autowired
    protected RedisTemplate<String, String> redisTemplate;

    @EventListener(ApplicationReadyEvent.class)
    public void onApplicationPrepared() {
        // initialized must be set before this refresh, or the refresh would return at once.
        initialized = true;
        refresh();
    }

    /**
     * 数据版本号的存储路径
     */
    protected abstract String getVersionRedisKey();

    /**
     * 版本号的过期时间
     */
    protected abstract Long getExpire();

    protected abstract TimeUnit getTimeUnit();

    /**
     * 初始化缓存数据
     */
    protected abstract void initialize();

    private String initVersion() {
        String redisKey = this.getVersionRedisKey();

        String initVersion = UUID.randomUUID().toString();
        try {
            Long expire = this.getExpire();
            Boolean ok;
            // A null or non-positive expire stores the version with no expiry. Otherwise the key
            // expires after expire units of getTimeUnit, the next read then creates a fresh
            // version, and that forces a reload.
            if (expire != null && expire > 0) {
                ok = redisTemplate.opsForValue().setIfAbsent(redisKey, initVersion, expire, this.getTimeUnit());
            } else {
                ok = redisTemplate.opsForValue().setIfAbsent(redisKey, initVersion);
            }
            // setIfAbsent returns false when another instance stored a version first. This method
            // still returns its own UUID, so the caller loads once with it, and the next refresh
            // reads the stored value and loads again.
            if (ok != null && ok) {
                log.info("Cache version initialized, key:{}, value:{}, expire:{}", redisKey, initVersion, expire);
            }
        } catch (Exception e) {
            // A Redis failure is only logged, and the UUID that was not stored is still returned
            // as the current version.
            log.error("Failed init cache version, key:{}, value:{}", redisKey, initVersion, e);
        }
        return initVersion;
    }

    private String getCurrentVersion() {
        String redisKey = this.getVersionRedisKey();
        String currentVersion;
        // This read is not wrapped in a try, so a Redis error here propagates out of refresh.
        String storedVersion = redisTemplate.opsForValue().get(redisKey);
        if (storedVersion == null) {
            currentVersion = this.initVersion();
        } else {
            currentVersion = storedVersion;
        }
        return currentVersion;
    }

    protected String reset() {
        String redisKey = this.getVersionRedisKey();
        String newVersion = UUID.randomUUID().toString();
        try {
            Long expire = this.getExpire();
            // Unlike initVersion, this write overwrites unconditionally, so caches holding the old
            // version reload on their next refresh.
            if (expire != null && expire > 0) {
                redisTemplate.opsForValue().set(redisKey, newVersion, expire, this.getTimeUnit());
            } else {
                redisTemplate.opsForValue().set(redisKey, newVersion);
            }
            log.info("Set new cache version, key:{}, value:{}, expire:{}", redisKey, newVersion, expire);
        } catch (Exception e) {
            // A failure is only logged, and the new UUID is still returned even though Redis may
            // still hold the old version.
            log.error("Failed to create new version", e);
        }
        return newVersion;
    }

    protected void refresh() {
        if (!initialized) {
            return;
        }
        // When the calling thread has no trace id, one is generated so the refresh logs can be
        // correlated.
        if (StringUtils.isBlank(TraceIdUtils.getTraceId())) {
            TraceIdUtils.genAndSetTraceId();
        }
        // 从Redis获取最新的版本号
        String currentVersion = this.getCurrentVersion();
        // The Redis read happens outside the lock. Inside the lock, version is compared and set
        // before initialize, so a concurrent refresh with the same version waits here and then
        // returns at the check instead of loading twice.
        synchronized (this) {
            if (version.equals(currentVersion)) {
                return;
            }
            this.version = currentVersion;
            long time = System.currentTimeMillis();
            this.initialize();
            time = System.currentTimeMillis() - time;
            log.info("{} cache refreshed in {}ms", this.getClass().getSimpleName(), time);
        }
    }

}
