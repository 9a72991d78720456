/*
 * Adds cross-instance invalidation to the versioned cache. newVersion writes a new version to
 * Redis, reloads locally and publishes a refresh message whose type is the cache's key. Because
 * the class is also a RedisMsgListener, receivers call refresh, which compares the version in
 * Redis with the local one and reloads only when they differ. A 30-second timer repeats that
 * check, so an instance that misses a message still catches up. Subclasses must supply getRedisKey
 * and initialize.
 */
package com.baijiayun.duanxunbao.common.redis;

import com.baijiayun.duanxunbao.common.dto.CommonMsg;
import com.baijiayun.duanxunbao.common.dto.key.IRedisKey;
import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;
import com.baijiayun.duanxunbao.common.utils.TransactionalUtils;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.scheduling.annotation.Scheduled;

public abstract class RedisMsgVersionedCache extends RedisVersionedCache implements RedisMsgListener {

    private static final Logger log = LoggerFactory.getLogger(RedisMsgVersionedCache.class);

    @Value("${spring.redis.key.prefix}")
    protected String redisKeyPrefix;

    @Resource
    private RedisTemplate<String, Object> objectRedisTemplate;

    /**
     * 生成新版本号，并发送消息
     */
    public void newVersion() {
        TransactionalUtils.doTransactional(() -> {
            // reset stores the new version before refresh runs, so refresh sees a mismatch and
            // reloads this instance at once.
            String newVersion = super.reset();
            super.refresh();
            CommonMsg msg = new CommonMsg();
            msg.setRequestId(TraceIdUtils.getTraceId()); // 设置requestId
            msg.setType(getType());
            // Receivers do not use this data, because their refresh reads the current version from
            // Redis.
            msg.setData(newVersion);

            sendMessage(msg);
        });
    }

    public void sendMessage(CommonMsg message) {
        objectRedisTemplate.convertAndSend("dxb_redis_topic_refresh_cache", message);
    }

    @Override
    public void onMessage(CommonMsg message) {
        log.info("收到缓存刷新消息:{}", message);
        super.refresh();
    }

    /**
     * 定时刷新缓存
     */
    @Scheduled(fixedRate = 30 * 1000L)
    public void timer() {
        super.refresh();
    }

    public abstract IRedisKey getRedisKey();

    @Override
    public String getType() {
        // The unprefixed key name serves as the message type, which the dispatcher matches against
        // getType.
        return getRedisKey().getKey();
    }

    @Override
    protected String getVersionRedisKey() {
        // The version is stored under the same key with the configured prefix applied.
        return getRedisKey().prefixedKey(redisKeyPrefix);
    }

    @Override
    protected Long getExpire() {
        return getRedisKey().getExpireTime();
    }

    @Override
    protected TimeUnit getTimeUnit() {
        return getRedisKey().getTimeUnit();
    }
}
