package com.baijiayun.duanxunbao.pay.service;

import com.baijiayun.duanxunbao.pay.service.factory.PayServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;

/**
 * 配置信息接口
 */
@Component
@FeignClient(url = "${pay.domain}",name = "pay-config-service", fallbackFactory = PayServiceFallbackFactory.class,path = "pay")
@ConditionalOnProperty(value = "pay.domain")
public interface PayConfigService {
}
