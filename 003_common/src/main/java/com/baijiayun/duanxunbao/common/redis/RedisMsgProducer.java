/*
 * Publishes a CommonMsg on the Redis pub/sub channel dxb_redis_topic. The message is serialized by
 * the value serializer of the injected RedisTemplate.
 */
package com.baijiayun.duanxunbao.common.redis;

import com.baijiayun.duanxunbao.common.dto.CommonMsg;

import javax.annotation.Resource;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RedisMsgProducer {

    @Resource
    private RedisTemplate<String, Object> redisTemplate;

    public void sendMessage(CommonMsg message) {
        redisTemplate.convertAndSend("dxb_redis_topic", message);
    }
}
