/*
 * Describes a Redis key by its template, time unit, expire time and description. Default methods
 * prepend a prefix and can fill the template through String.format.
 */
package com.baijiayun.duanxunbao.common.dto.key;

import java.util.concurrent.TimeUnit;

/**
 * Redis key：键模板、过期时间及描述
 */
public interface IRedisKey {

    String getKey();

    TimeUnit getTimeUnit();

    long getExpireTime();

    String getDesc();

    /**
     * 加前缀的key
     */
    default String prefixedKey(String prefix) {
        return prefix + getKey();
    }

    /**
     * 加前缀并以参数填充的key
     */
    default String prefixedFormat(String prefix, Object... args) {
        // The args fill the key's format placeholders in order; too few args for the placeholders
        // makes String.format throw.
        return prefix + String.format(getKey(), args);
    }
}
