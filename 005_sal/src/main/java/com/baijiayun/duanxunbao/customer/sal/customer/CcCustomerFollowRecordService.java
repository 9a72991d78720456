/*
 * Declares an OpenFeign client for follow-up records held by customer-service under
 * /customer/followRecord. Each method POSTs its argument as a JSON body and gets back a Result,
 * with single and batch writes and three shapes of read.
 */
package com.baijiayun.duanxunbao.customer.sal.customer;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.customer.dto.follow.req.BatchFollowReq;
import com.baijiayun.duanxunbao.customer.dto.follow.req.FollowQueryParams;
import com.baijiayun.duanxunbao.customer.dto.follow.req.FollowReq;
import com.baijiayun.duanxunbao.customer.dto.follow.resp.FollowCountResp;
import com.baijiayun.duanxunbao.customer.dto.follow.resp.FollowResp;
import com.baijiayun.duanxunbao.customer.sal.customer.factory.CcCustomerFollowRecordServiceFallbackFactory;

import java.util.List;
import java.util.Map;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client is registered only when the named implementation class is absent from the classpath,
 * and failed calls go through CcCustomerFollowRecordServiceFallbackFactory.
 */
@FeignClient(path = "/customer/followRecord", contextId = "CcCustomerFollowRecordFeignClient",
        value = "customer-service", fallbackFactory = CcCustomerFollowRecordServiceFallbackFactory.class)
@ConditionalOnMissingClass({"com.baijiayun.duanxunbao.customer.sal.biz.leads.impl.CcCustomerFollowRecordServiceImpl"})
public interface CcCustomerFollowRecordService {

    @PostMapping("/add.json")
    Result<Void> add(@RequestBody FollowReq req);

    @PostMapping("/addBatch.json")
    Result<Void> addBatch(@RequestBody BatchFollowReq batchReq);

    @PostMapping("/list.json")
    Result<List<FollowResp>> list(@RequestBody FollowQueryParams queryParams);

    // It takes the same FollowQueryParams as list but returns the records grouped into lists under
    // string keys, so several groups come back in one round trip.
    @PostMapping("/listBatch.json")
    Result<Map<String, List<FollowResp>>> listBatch(@RequestBody FollowQueryParams queryParams);

    // It uses the same FollowQueryParams filter, but yields one FollowCountResp summary instead of
    // records.
    @PostMapping("/countByUserIdOrWeworkNum.json")
    Result<FollowCountResp> countByUserIdOrWeworkNum(@RequestBody FollowQueryParams queryParams);
}
