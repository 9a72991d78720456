package com.baijiayun.duanxunbao.pay.service;

import com.baijiayun.duanxunbao.pay.model.dto.request.TransQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.TransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.service.factory.PayTransServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 错帐退款接口
 */
@Component
@FeignClient(url = "${pay.domain}",name = "pay-trans-service", fallbackFactory = PayTransServiceFallbackFactory.class,path = "pay")
@ConditionalOnProperty(value = "pay.domain")
public interface PayTransService {

    /**
     * 商户发起错帐转账请求
     * @param transRequest
     * @return
     */
    @PostMapping("trans.json")
    BaseResponse trans(@RequestBody  TransRequest transRequest);

    /**
     * 商户发起查询转账请求
     * @param queryRetRequest
     * @return
     */
    @PostMapping("queryTrans.json")
    BaseResponse queryTrans(@RequestBody TransQueryRequest queryRetRequest);

}
