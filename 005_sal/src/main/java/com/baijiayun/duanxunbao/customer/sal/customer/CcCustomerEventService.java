/*
 * Declares an OpenFeign client that sends customer event writes and queries to customer-service
 * under /customer/event. Every method is a POST whose argument becomes the JSON body, and every
 * reply comes back wrapped in a Result.
 */
package com.baijiayun.duanxunbao.customer.sal.customer;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.customer.dto.event.req.BatchCustomerEventReq;
import com.baijiayun.duanxunbao.customer.dto.event.req.CustomerEventReq;
import com.baijiayun.duanxunbao.customer.dto.event.req.EventQueryParams;
import com.baijiayun.duanxunbao.customer.dto.event.resp.EventResp;
import com.baijiayun.duanxunbao.customer.sal.customer.factory.CcCustomerEventServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client is registered only while the named implementation class is absent from the classpath,
 * and failed calls are routed through CcCustomerEventServiceFallbackFactory.
 */
@FeignClient(path = "/customer/event", contextId = "CcCustomerEventFeignClient", value = "customer-service",
        fallbackFactory = CcCustomerEventServiceFallbackFactory.class)
@ConditionalOnMissingClass({"com.baijiayun.duanxunbao.customer.sal.biz.leads.impl.CcCustomerEventServiceImpl"})
public interface CcCustomerEventService {

    @PostMapping("/addBatch.json")
    Result<Void> addBatch(@RequestBody BatchCustomerEventReq batchReq);

    @PostMapping("/updateVisitPage.json")
    Result<Void> updateVisitPage(@RequestBody CustomerEventReq req);

    // This is the batch counterpart of addBindRelation and sends a whole BatchCustomerEventReq in
    // one request, just as addBatch is the batch counterpart of add.
    @PostMapping("/addBindRelations.json")
    Result<Void> addBindRelations(@RequestBody BatchCustomerEventReq batchReq);

    @PostMapping("/addBindRelation.json")
    Result<Void> addBindRelation(@RequestBody CustomerEventReq req);

    @PostMapping("/add.json")
    Result<Void> add(@RequestBody CustomerEventReq req);

    // It accepts the same EventQueryParams as list, so one filter object can be sent to both.
    @PostMapping("/count.json")
    Result<Integer> count(@RequestBody EventQueryParams queryParams);

    @PostMapping("/list.json")
    Result<List<EventResp>> list(@RequestBody EventQueryParams queryParams);
}
