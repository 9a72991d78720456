/*
 * Registers a Redis template with string keys and JSON values, a listener container feeding two
 * Redis channels to RedisMsgDispatcher, a kaptcha generator, a MyBatis interceptor and a
 * WwMaterialApi client. The listener decodes each message with the template's own value
 * serializer, so anything published on those channels must be written with that JSON serializer
 * and decode to a CommonMsg.
 */
package com.baijiayun.duanxunbao.config;

import cn.kinyun.wework.sdk.api.WwMaterialApi;

import com.baijiayun.duanxunbao.common.dto.CommonMsg;
import com.baijiayun.duanxunbao.common.mybatis.MapF2FInterceptor;
import com.baijiayun.duanxunbao.common.redis.RedisMsgDispatcher;
import com.google.code.kaptcha.impl.DefaultKaptcha;
import com.google.code.kaptcha.util.Config;

import java.util.Arrays;
import java.util.Properties;

import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Beans the code uses and nothing else registers. Every Feign fallback factory becomes a bean
 * through the scan filter, since OpenFeign looks them up in the context.
 */
@Configuration
@ComponentScan(basePackages = "com.baijiayun.duanxunbao", useDefaultFilters = false,
        includeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = FallbackFactory.class))
public class AppConfig {

    /**
     * String keys and hash keys, JSON values.
     */
    @Bean({"redisTemplate", "objectRedisTemplate"})
    public RedisTemplate<String, Object> redisTemplate(RedisConnectionFactory connectionFactory) {
        // Both bean names resolve to this one instance, so code injecting either name shares the
        // same serializer setup.
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        // String serializers keep keys and hash keys as plain UTF-8 text instead of the
        // JDK-serialized bytes RedisTemplate would use by default.
        template.setKeySerializer(StringRedisSerializer.UTF_8);
        template.setHashKeySerializer(StringRedisSerializer.UTF_8);
        // GenericJackson2JsonRedisSerializer writes class information into the JSON, so values
        // read back as their original types; the listener below relies on this to get a CommonMsg
        // back.
        template.setValueSerializer(new GenericJackson2JsonRedisSerializer());
        template.setHashValueSerializer(new GenericJackson2JsonRedisSerializer());
        return template;
    }

    /**
     * Hands the messages of both channels the code publishes to (RedisMsgProducer's and the cache
     * refresh one) to the dispatcher, read with the serializer they were written with.
     */
    @Bean
    public RedisMessageListenerContainer redisMessageListenerContainer(RedisConnectionFactory connectionFactory,
            RedisTemplate<String, Object> redisTemplate, RedisMsgDispatcher dispatcher) {
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(connectionFactory);
        // The cast throws ClassCastException when a message on either channel decodes to some
        // other type, and an empty body deserializes to null, which reaches onMessage unchanged.
        container.addMessageListener((message, pattern) -> dispatcher.onMessage(
                        (CommonMsg) redisTemplate.getValueSerializer().deserialize(message.getBody())),
                Arrays.asList(new ChannelTopic("dxb_redis_topic"), new ChannelTopic("dxb_redis_topic_refresh_cache")));
        return container;
    }

    @Bean
    public DefaultKaptcha defaultKaptcha() {
        DefaultKaptcha kaptcha = new DefaultKaptcha();
        // With empty Properties, kaptcha falls back to its built-in defaults for every image and
        // text setting.
        kaptcha.setConfig(new Config(new Properties()));
        return kaptcha;
    }

    @Bean
    public MapF2FInterceptor mapF2FInterceptor() {
        return new MapF2FInterceptor();
    }

    @Bean
    public WwMaterialApi wwMaterialApi() {
        return new WwMaterialApi();
    }
}
