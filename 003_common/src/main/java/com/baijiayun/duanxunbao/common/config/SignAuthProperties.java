package com.baijiayun.duanxunbao.common.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 请求签名校验配置
 */
@Data
@Component
@ConfigurationProperties(prefix = "duanxunbao.sign")
public class SignAuthProperties {

    /**
     * 是否校验签名
     */
    private boolean enable = true;
}
