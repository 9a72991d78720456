/*
 * Supplies the replies used when remote pay calls fail. Every method logs at error level with the
 * stored cause's message and returns a SERVICE_ERROR BaseResponse carrying that same message. The
 * cause is held in a field filled through setCause, so it has to be set before any method is
 * called. One instance reports the same cause for every call until the cause is replaced.
 */
package com.baijiayun.duanxunbao.pay.service.fallback;

import com.baijiayun.duanxunbao.common.enums.ResultCode;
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
import com.baijiayun.duanxunbao.pay.service.PayConfigService;
import com.baijiayun.duanxunbao.pay.service.PayService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PayServiceFallback implements PayService, PayConfigService {
    private final static Logger log = LoggerFactory.getLogger(PayServiceFallback.class);

    /**
     * Shared by every method. While it is null, cause.getMessage() in any method throws
     * NullPointerException instead of producing the error reply.
     */
    private Throwable cause;

    /**
     * InterruptedException is declared to match the interface, but the body throws nothing
     * checked. The reply echoes request.getRequestId(), so a null request throws
     * NullPointerException here, and the same holds for the next four methods.
     */
    @Override
    public BaseResponse order(OrderRequest request) throws InterruptedException {

        log.error("order fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(), request.getRequestId());
    }

    @Override
    public BaseResponse queryOrder(OrderQueryRequest request) {
        log.error("queryOrder fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(), request.getRequestId());
    }

    @Override
    public BaseResponse closeOrder(OrderCloseRequest request) {
        log.error("closeOrder fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(), request.getRequestId());
    }

    @Override
    public BaseResponse refund(RefundRequest request) {
        log.error("refund fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(), request.getRequestId());
    }

    @Override
    public BaseResponse refundOrTrans(RefundOrTransRequest request) {
        log.error("refundOrTrans fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage(), request.getRequestId());
    }

    /**
     * From here down, replies use the two-argument BaseResponse.error, so they get no request id
     * from the request, and a null argument does not fail.
     */
    @Override
    public BaseResponse queryRefund(RefundQueryReq request) {
        log.error("queryRefund fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }

    @Override
    public BaseResponse queryRefundOrder(RefundOrderReq req) {
        log.error("queryRefundOrder fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }

    @Override
    public BaseResponse trans(TransRequest req) {
        log.error("trans fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }

    @Override
    public BaseResponse queryTrans(final TransQueryRequest req) {
        log.error("queryTrans fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }

    @Override
    public BaseResponse test(BaseRequest req) {
        log.error("test fallback, reason was: {}", cause.getMessage());

        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }

    /**
     * Must be called before any PayService method is used on this instance. A later call replaces
     * the cause for all methods at once.
     */
    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
