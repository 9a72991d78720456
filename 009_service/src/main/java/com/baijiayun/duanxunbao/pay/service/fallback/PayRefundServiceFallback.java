/*
 * Substitutes for PayRefundService when a remote refund call fails. Each method logs the cause's
 * message at error level and answers with an error BaseResponse carrying ResultCode.SERVICE_ERROR
 * and that message, in place of a remote result. setCause has to be called before any method,
 * because each one dereferences cause.
 */
package com.baijiayun.duanxunbao.pay.service.fallback;

import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundOrTransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundOrderReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundQueryReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.service.PayRefundService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *    接口熔断类
 */
public class PayRefundServiceFallback implements PayRefundService {

    private static final Logger log = LoggerFactory.getLogger(PayRefundServiceFallback.class);

    /**
     * Throwable from the failed call, supplied through setCause. It has no default value.
     */
    private Throwable cause;

    @Override
    public BaseResponse refund(RefundRequest refundRequest) {
        log.error("refund fallback, reason was: {}", cause.getMessage());
        // refund and refundOrTrans pass the request id to the error response, so it can be matched
        // back to the submitted request.
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(),refundRequest.getRequestId());
    }

    @Override
    public BaseResponse refundOrTrans(RefundOrTransRequest refundOrTransRequest) {
        log.error("refundOrTrans fallback, reason was: {}", cause.getMessage());
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(),refundOrTransRequest.getRequestId());
    }

    @Override
    public BaseResponse queryRefund(RefundQueryReq queryRetRequest) {
        log.error("queryRefund fallback, reason was: {}", cause.getMessage());
        // Both query methods use the two-argument error, so their responses carry no request id.
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }

    @Override
    public BaseResponse queryRefundOrder(RefundOrderReq refundOrderReq) {
        log.error("queryRefundOrder fallback, reason was: {}", cause.getMessage());
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }

    public void setCause(final Throwable cause) {
        this.cause = cause;
    }
}
