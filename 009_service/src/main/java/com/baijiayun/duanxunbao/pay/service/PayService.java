/*
 * Declares the remote payment API as a Spring Cloud OpenFeign client: each method sends its
 * request object as the JSON body of a POST to one endpoint under the pay path of the host set by
 * the pay.domain property, and reads the reply as a BaseResponse. When a call fails, Feign passes
 * it to the fallback built by PayServiceFallbackFactory, so the caller gets an error BaseResponse
 * instead of an exception.
 */
package com.baijiayun.duanxunbao.pay.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.BaseRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderCloseRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundOrTransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundOrderReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundQueryReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.TransQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.TransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.service.factory.PayServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This client is registered only when pay.domain is set, so anything injecting it needs that
 * property present. URLs resolve as pay.domain, then /pay/, then the mapping; for example,
 * order.json becomes {pay.domain}/pay/order.json.
 */
@Component
@FeignClient(url = "${pay.domain}", name = "pay-service", fallbackFactory = PayServiceFallbackFactory.class,
        path = "pay")
@ConditionalOnProperty(name = "pay.domain")
public interface PayService {


    // 下单接口
    @PostMapping("order.json")
    BaseResponse order(@RequestBody OrderRequest request) throws InterruptedException;

    // 查询订单接口
    @PostMapping("queryOrder.json")
    BaseResponse queryOrder(@RequestBody OrderQueryRequest request);

    // 关闭订单接口
    @PostMapping("closeOrder.json")
    BaseResponse closeOrder(@RequestBody OrderCloseRequest request);

    // 退款接口
    @PostMapping("refund.json")
    BaseResponse refund(@RequestBody RefundRequest request);

    @PostMapping("refundOrTrans.json")
    BaseResponse refundOrTrans(@RequestBody RefundOrTransRequest request);

    // 查询退款接口
    @PostMapping("queryRefund.json")
    BaseResponse queryRefund(@RequestBody RefundQueryReq request);

    /**
     * Like queryRefund, this method's fallback reply carries no request id.
     */
    @PostMapping("queryRefundOrder.json")
    BaseResponse queryRefundOrder(@RequestBody RefundOrderReq request);

    @PostMapping("trans.json")
    BaseResponse trans(@RequestBody TransRequest req);

    @PostMapping("queryTrans.json")
    BaseResponse queryTrans(@RequestBody TransQueryRequest request);

    @PostMapping("test.json")
    BaseResponse test(@RequestBody BaseRequest request);

}
