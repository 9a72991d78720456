/*
 * Replaces PayTransService when a transfer call fails. Both methods log the cause's message and
 * return an error BaseResponse with ResultCode.SERVICE_ERROR. setCause must run first, because
 * each method reads cause.
 */
package com.baijiayun.duanxunbao.pay.service.fallback;

import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.pay.model.dto.request.TransQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.TransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.service.PayTransService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *    接口熔断类
 */
public class PayTransServiceFallback implements PayTransService {

    private static final Logger log = LoggerFactory.getLogger(PayTransServiceFallback.class);

    /**
     * Holds the failure whose message both methods log and return.
     */
    private Throwable cause;

    @Override
    public BaseResponse trans(TransRequest req) {
        log.error("trans fallback, reason was: {}", cause.getMessage());
        // Both methods call the two-argument BaseResponse.error, so no request id accompanies the
        // error, unlike in the order and refund fallbacks.
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }

    @Override
    public BaseResponse queryTrans(TransQueryRequest req) {
        log.error("queryTrans fallback, reason was: {}", cause.getMessage());
        return BaseResponse.error(ResultCode.SERVICE_ERROR, cause.getMessage());
    }


    public void setCause(final Throwable cause) {
        this.cause = cause;
    }
}
