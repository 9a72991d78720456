package com.baijiayun.duanxunbao.pay.interfaces.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.RefundOrTransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundOrderReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundQueryReq;
import com.baijiayun.duanxunbao.pay.model.dto.request.RefundRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.trans.TransTargetInfoReq;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.model.dto.response.RefundOrderResp;
import com.baijiayun.duanxunbao.pay.model.dto.response.RefundQueryResp;

/**
 * 退款相关的业务逻辑
 */
public interface PayRefundService {
    /**
     * 发起退款请求
     * @Deprecated 请使用refundOrTrans方法
     */
    @Deprecated
    BaseResponse refund(RefundRequest req);

    /**
     * 发起退款或转账请求（退款或提现驳回皆可发起）
     */
    BaseResponse refundOrTrans(RefundOrTransRequest req);

    /**
     * 修改提现方式
     */
    BaseResponse updateTransTargetInfo(TransTargetInfoReq req);

    /**
     * 退款结果或转账结果查询
     */
    BaseResponse<RefundQueryResp> queryRefund(RefundQueryReq req);

    /**
     * 退款查单接口
     */
    BaseResponse<RefundOrderResp> queryRefundOrder(RefundOrderReq req);
}
