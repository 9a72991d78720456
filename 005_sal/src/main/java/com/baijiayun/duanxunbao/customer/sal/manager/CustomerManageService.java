/*
 * Declares a Feign client for managing customer records: paged-style listing, searching, fetching
 * one customer's detail by string id, adding and modifying. Each method is a POST to
 * customer-service under /customer/manage, sending its request object as the body. The answer
 * comes back inside the shared Result type. list and search both yield a list of CustomerListResp,
 * differing only in the request type they send. add returns the new customer id, while mod returns
 * no data. The fallback factory answers in place of the remote service when a call fails.
 */
package com.baijiayun.duanxunbao.customer.sal.manager;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.dto.StrIdDto;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerAddReq;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerListReq;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerModReq;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerSearchReq;
import com.baijiayun.duanxunbao.customer.dto.manage.resp.CustomerDetailResp;
import com.baijiayun.duanxunbao.customer.dto.manage.resp.CustomerListResp;
import com.baijiayun.duanxunbao.customer.sal.manager.factory.CustomerManageServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The contextId separates this client from the other customer-service clients, which share the
 * same service name. The conditional annotation leaves it unregistered whenever
 * CustomerManageServiceImpl can be found on the classpath.
 */
@FeignClient(value = "customer-service", path = "/customer/manage", contextId = "customerManageFeignApi", fallbackFactory = CustomerManageServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.customer.sal.manager.CustomerManageServiceImpl")
public interface CustomerManageService {

    /**
     * 获取客户列表
     *
     * @param params 请求参数
     * @return 客户列表
     */
    @PostMapping(value = "/list.json")
    Result<List<CustomerListResp>> list(@RequestBody CustomerListReq params);

    /**
     * 搜索客户列表
     *
     * @param params 请求参数
     * @return 客户列表
     */
    @PostMapping(value = "/search.json")
    Result<List<CustomerListResp>> search(@RequestBody CustomerSearchReq params);

    /**
     * 客户详情
     *
     * @param params 请求参数
     * @return 客户信息详情
     */
    @PostMapping(value = "/detail.json")
    Result<CustomerDetailResp> detail(@RequestBody StrIdDto params);

    /**
     * 新增客户
     *
     * @param params 请求参数
     * @return 新增客户id
     */
    @PostMapping(value = "/add.json")
    Result<String> add(@RequestBody CustomerAddReq params);

    /**
     * 修改客户
     *
     * @param params 请求参数
     * @return 无
     */
    @PostMapping(value = "/mod.json")
    Result<Void> mod(@RequestBody CustomerModReq params);

}
