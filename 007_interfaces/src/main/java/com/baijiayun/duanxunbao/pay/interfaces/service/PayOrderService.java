package com.baijiayun.duanxunbao.pay.interfaces.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.OrderCloseRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderQuerySimpleRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.model.dto.response.OrderCloseData;
import com.baijiayun.duanxunbao.pay.model.dto.response.OrderData;
import com.baijiayun.duanxunbao.pay.model.dto.response.OrderQueryData;

/**
 * 统一下单等支付业务逻辑
 */
public interface PayOrderService {
    /**
     * 微信公众号支付，下单，获取预支付id
     */
    BaseResponse<OrderData> order(OrderRequest orderRequest) throws InterruptedException;

    /**
     * 支付订单查询
     */
    BaseResponse<OrderQueryData> queryOrder(OrderQueryRequest orderQueryRequest);

    /**
     * 支付订单查询 (扩展：精简版返回，不支持按urlRedirectInfo字段进行返回值解析)
     */
    BaseResponse<OrderQueryData> queryOrderSimple(OrderQuerySimpleRequest orderQueryRequest);

    /**
     * 支付订单关闭
     */
    BaseResponse<OrderCloseData> closeOrder(OrderCloseRequest orderCloseRequest);

}
