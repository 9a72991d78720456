package com.baijiayun.duanxunbao.pay.interfaces.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.TransQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.TransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.model.dto.response.TransQueryResp;

/**
 * 企业打款/转账/提现等相关服务
 */
public interface PayTransService {
    /**
     * 企业自助打款或提现
     */
    BaseResponse trans(TransRequest req);

    /**
     * 返回一个可用的公司，供scrm系统参考。
     */
    BaseResponse<String> queryAvailableAppId(String companyId);

    /**
     * 查询提现结果，可用于多次查询，直接返回打款或转账拿到的transOut
     */
    BaseResponse<TransQueryResp> queryTrans(TransQueryRequest req);
}
