/*
 * Declares a Spring Cloud OpenFeign client for payment orders. Each method POSTs its request
 * object as the body to a path under "pay" on the host taken from the pay.domain property, and
 * returns the result as a BaseResponse. The bean exists only when pay.domain is set.
 * PayOrderServiceFallbackFactory is named as the source of substitutes used when a call fails.
 */
package com.baijiayun.duanxunbao.pay.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.BaseRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderCloseRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.service.factory.PayOrderServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 支付接口定义
 */
@Component
@FeignClient(url = "${pay.domain}",name = "pay-order-service", fallbackFactory = PayOrderServiceFallbackFactory.class,path = "pay")
@ConditionalOnProperty(value = "pay.domain")
public interface PayOrderService {

    /**
     * Only order declares InterruptedException, so callers of this method must catch or rethrow
     * it.
     */
    @PostMapping("order.json")
    BaseResponse order(@RequestBody OrderRequest orderRequest) throws InterruptedException;

    @PostMapping("queryOrder.json")
    BaseResponse queryOrder(@RequestBody OrderQueryRequest queryRequest);

    @PostMapping("closeOrder.json")
    BaseResponse closeOrder(@RequestBody OrderCloseRequest closeRequest);

    @PostMapping("test.json")
    BaseResponse test(@RequestBody BaseRequest request);
}
