/*
 * Declares a Feign client for customer ownership operations: binding, allocating, transferring and
 * releasing customers. Each is sent as a POST to customer-service under /customer/operate, with
 * its request object as the body. All four return Result<Void>, so success or failure is carried
 * only by the Result status. A fallback factory supplies the implementation used when a remote
 * call fails.
 */
package com.baijiayun.duanxunbao.customer.sal.manager;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.customer.dto.operate.req.CustomerAllocReq;
import com.baijiayun.duanxunbao.customer.dto.operate.req.CustomerBindReq;
import com.baijiayun.duanxunbao.customer.dto.operate.req.CustomerReleaseReq;
import com.baijiayun.duanxunbao.customer.dto.operate.req.CustomerTransferReq;
import com.baijiayun.duanxunbao.customer.sal.manager.factory.CustomerOperateServiceFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Because the field, manage, login and operate clients all name customer-service, the contextId
 * keeps their configuration contexts distinct. The client is not registered when
 * CustomerOperateServiceImpl is on the classpath.
 */
@FeignClient(value = "customer-service", path = "/customer/operate", contextId = "customerOperateFeignApi", fallbackFactory = CustomerOperateServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.customer.sal.manager.CustomerOperateServiceImpl")
public interface CustomerOperateService {

    /**
     * 绑定客户
     *
     * @param params 请求参数
     * @return 无
     */
    @PostMapping(value = "/bind.json")
    Result<Void> bind(@RequestBody CustomerBindReq params);

    /**
     * 分配客户
     *
     * @param params 请求参数
     * @return 无
     */
    @PostMapping(value = "/alloc.json")
    Result<Void> alloc(@RequestBody CustomerAllocReq params);

    /**
     * 转交客户
     *
     * @param params 请求参数
     * @return 无
     */
    @PostMapping(value = "/transfer.json")
    Result<Void> transfer(@RequestBody CustomerTransferReq params);

    /**
     * 释放客户
     *
     * @param params 请求参数
     * @return 无
     */
    @PostMapping(value = "/release.json")
    Result<Void> release(@RequestBody CustomerReleaseReq params);

}
