package com.baijiayun.duanxunbao.pay.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.RefundOrTransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundOrderReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundQueryReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.service.factory.PayRefundServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 退款接口
 */
@Component
@FeignClient(url = "${pay.domain}",name = "pay-refund-service", fallbackFactory = PayRefundServiceFallbackFactory.class,path = "pay")
@ConditionalOnProperty(value = "pay.domain")
public interface PayRefundService {


    /**
     * 商户提交退款请求
     * @param refundRequest
     * @return
     */
    @PostMapping("refund.json")
    BaseResponse refund(@RequestBody RefundRequest refundRequest);

    /**
     * 商户提交错帐退款或转账请求
     * @param refundOrTransRequest
     * @return
     */
    @PostMapping("refundOrTrans.json")
    BaseResponse refundOrTrans(@RequestBody RefundOrTransRequest refundOrTransRequest);

    /**
     * 商户发起查询退款请求
     * @param queryRetRequest
     * @return
     */
    @PostMapping("queryRefund.json")
    BaseResponse queryRefund(@RequestBody RefundQueryReq queryRetRequest);

    /**
     * 单笔退款订单查询接口
     * 商户发起退款订单查询
     * @param refundOrderReq
     * @return
     */
    @PostMapping("queryRefundOrder.json")
    BaseResponse queryRefundOrder(@RequestBody RefundOrderReq refundOrderReq);
}
