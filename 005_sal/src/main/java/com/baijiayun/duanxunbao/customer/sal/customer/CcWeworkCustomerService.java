/*
 * Declares an OpenFeign client that posts WeWork contact data to customer-service under
 * /customer/wework, either one WeworkContactInfo at a time or many in a single request.
 */
package com.baijiayun.duanxunbao.customer.sal.customer;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.customer.dto.req.WeworkContactInfo;
import com.baijiayun.duanxunbao.customer.sal.customer.factory.CcWeworkCustomerServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client is registered only when the named implementation class is absent from the classpath,
 * and failures go through CcWeworkCustomerServiceFallbackFactory.
 */
@FeignClient(value = "customer-service", contextId = "CcWeworkCustomerFeignClient",
        path = "/customer/wework", fallbackFactory = CcWeworkCustomerServiceFallbackFactory.class)
@ConditionalOnMissingClass({"com.baijiayun.duanxunbao.customer.sal.customer.impl.CcWeworkCustomerServiceImpl"})
public interface CcWeworkCustomerService {

    // The whole list is sent as one JSON array body.
    @PostMapping("/batchSave.json")
    Result<Void> batchSave(@RequestBody List<WeworkContactInfo> contactInfos);

    @PostMapping("/save.json")
    Result<Void> save(@RequestBody WeworkContactInfo contactInfo);
}
