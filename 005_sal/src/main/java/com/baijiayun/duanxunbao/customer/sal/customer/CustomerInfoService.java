/*
 * Declares an OpenFeign client for customer records served by customer-service under
 * /customer/info. Lookups by num, by id or by a collection of nums are GETs that send their
 * arguments as query parameters. The get-or-create calls, the simple list, the union-id query and
 * the edit are POSTs with a JSON body. Every reply is wrapped in a Result, and failures are handed
 * to CustomerInfoServiceFallbackFactory.
 */
package com.baijiayun.duanxunbao.customer.sal.customer;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerEditReq;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerSimpleListReq;
import com.baijiayun.duanxunbao.customer.dto.req.GetOrCreateCustomerReq;
import com.baijiayun.duanxunbao.customer.dto.req.UnionIdQueryReq;
import com.baijiayun.duanxunbao.customer.dto.resp.CustomerInfoResp;
import com.baijiayun.duanxunbao.customer.sal.customer.factory.CustomerInfoServiceFallbackFactory;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The client is bound only while the named implementation class is missing from the classpath.
 */
@FeignClient(path = "/customer/info", contextId = "CustomerInfoFeignClient", value = "customer-service",
        fallbackFactory = CustomerInfoServiceFallbackFactory.class)
@ConditionalOnMissingClass({"com.baijiayun.duanxunbao.customer.sal.customer.impl.CustomerInfoServiceImpl"})
public interface CustomerInfoService {

    /**
     * 客户详情
     *
     * @param num num
     * @return Result<CustomerInfoResp>
     */
    @GetMapping("getByNum.json")
    Result<CustomerInfoResp> getByNum(@RequestParam String num);

    /**
     * 客户详情
     */
    @GetMapping("getById.json")
    Result<CustomerInfoResp> getById(@RequestParam Long id);

    /**
     * 客户详情
     *
     * @param nums nums
     * @return Result<Map < String, CustomerInfoResp>>
     */
    @GetMapping("selectInfoByNums.json")
    Result<Map<String, CustomerInfoResp>> selectInfoByNums(@RequestParam Collection<String> nums);


    /**
     * 通过公众号获取或创建客户
     */
    @PostMapping("/getOrCreateCustomerByOfficial.json")
    Result<CustomerInfoResp> getOrCreateCustomerByOfficial(@RequestBody GetOrCreateCustomerReq req);

    // It takes the same GetOrCreateCustomerReq as getOrCreateCustomerByOfficial but posts to a
    // separate endpoint, so which request fields count is decided by the server path, not by the
    // request type.
    @PostMapping("/getOrCreateCustomerByOfficialUnionId.json")
    Result<CustomerInfoResp> getOrCreateCustomerByOfficialUnionId(@RequestBody GetOrCreateCustomerReq req);

    /**
     * 通过手机号获取或创建客户
     */
    @PostMapping("/getOrCreateCustomerByMobile.json")
    Result<CustomerInfoResp> getOrCreateCustomerByMobile(@RequestBody GetOrCreateCustomerReq req);


    /**
     * 通过小程序获取或创建客户
     */
    @PostMapping("/getOrCreateCustomerByXcx.json")
    Result<CustomerInfoResp> getOrCreateCustomerByXcx(@RequestBody GetOrCreateCustomerReq req);

    // Like the official-account pair, the mini-program lookup has a second endpoint with an
    // identical request and response type, and only the path tells the two apart.
    @PostMapping("/getOrCreateCustomerByXcxUnionId.json")
    Result<CustomerInfoResp> getOrCreateCustomerByXcxUnionId(@RequestBody GetOrCreateCustomerReq req);


    /**
     * 简单客户列表信息
     */
    @PostMapping("/simpleList.json")
    Result<List<CustomerInfoResp>> simpleList(@RequestBody CustomerSimpleListReq req);

    // It posts a UnionIdQueryReq and gets back CustomerInfoResp values in a map under string keys,
    // so a batch of lookups is answered in one call.
    @PostMapping("/queryByUnionIds.json")
    Result<Map<String, CustomerInfoResp>> queryByUnionIds(@RequestBody UnionIdQueryReq req);

    // It sends num as a query parameter and returns a list of number strings rather than full
    // customer records.
    @GetMapping("/getCustomerNums.json")
    Result<List<String>> getCustomerNums(@RequestParam("num") String num);

    // It sends bizId and contactId as explicitly named query parameters and receives a list of
    // number strings.
    @GetMapping("/getCustomerNumsByContactId.json")
    Result<List<String>> getCustomerNumsByContactId(@RequestParam("bizId") Long bizId,
                                                    @RequestParam("contactId") String contactId);

    // It has the same parameters, return type and HTTP verb as getCustomerNumsByContactId, so the
    // path is the only difference and callers choose between them by path name.
    @GetMapping("/getCustomerNumByContactId.json")
    Result<List<String>> getCustomerNumByContactId(@RequestParam("bizId") Long bizId, @RequestParam("contactId") String contactId);

    /**
     * 编辑客户信息
     */
    @PostMapping("/edit.json")
    Result<Boolean> edit(@RequestBody CustomerEditReq req);
}
