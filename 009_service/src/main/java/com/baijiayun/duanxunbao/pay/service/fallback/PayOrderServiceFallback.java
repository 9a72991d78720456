/*
 * Stands in for PayOrderService when a remote call fails. Each method logs the cause's message at
 * error level and returns an error BaseResponse with ResultCode.SERVICE_ERROR and that message.
 * setCause must run before any method, because every method reads cause.getMessage().
 */
package com.baijiayun.duanxunbao.pay.service.fallback;

import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.pay.model.dto.request.BaseRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderCloseRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.service.PayOrderService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *    接口熔断类
 */
public class PayOrderServiceFallback implements PayOrderService {

    private static final Logger log = LoggerFactory.getLogger(PayOrderServiceFallback.class);

    /**
     * Holds the failure that triggered this fallback and is set only through setCause. No default
     * is assigned.
     */
    private Throwable cause;

    @Override
    public BaseResponse order(OrderRequest orderRequest) throws InterruptedException {
        log.error("order fallback, reason was: {}", cause.getMessage());
        // order, queryOrder and closeOrder also pass the request's id to BaseResponse.error, which
        // ties the error to the call that failed.
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(),orderRequest.getRequestId());
    }

    @Override
    public BaseResponse queryOrder(OrderQueryRequest queryRequest) {
        log.error("queryOrder fallback, reason was: {}", cause.getMessage());
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(),queryRequest.getRequestId());
    }

    @Override
    public BaseResponse closeOrder(OrderCloseRequest closeRequest) {
        log.error("closeOrder fallback, reason was: {}", cause.getMessage());
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(),closeRequest.getRequestId());
    }

    @Override
    public BaseResponse test(BaseRequest req) {
        log.error("test fallback, reason was: {}", cause.getMessage());
        // test uses the two-argument BaseResponse.error, so no request id goes into its error.
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }


    public void setCause(final Throwable cause) {
        this.cause = cause;
    }
}
