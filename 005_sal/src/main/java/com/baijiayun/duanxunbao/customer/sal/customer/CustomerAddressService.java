/*
 * Declares an OpenFeign client that reaches customer-service under /customer/address for customer
 * addresses: a general list, plus app-facing calls that list, fetch one, add, edit and delete. All
 * six methods are POSTs whose argument is serialized as the JSON body. appDetail and appDelete
 * both name their target through an AppStrIdDto. appList and appDetail return the same
 * CustomerAddressAppDetailResp shape, so a listed entry and a fetched one can be handled alike.
 * appAdd answers with an Integer, and the edit and delete calls answer with a Boolean.
 */
package com.baijiayun.duanxunbao.customer.sal.customer;

import com.baijiayun.duanxunbao.common.dto.AppStrIdDto;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerAddressAppAddReq;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerAddressAppEditReq;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerAddressAppListReq;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerAddressListReq;
import com.baijiayun.duanxunbao.customer.dto.resp.CustomerAddressAppDetailResp;
import com.baijiayun.duanxunbao.customer.dto.resp.CustomerAddressInfoResp;
import com.baijiayun.duanxunbao.customer.sal.customer.factory.CustomerAddressServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client is registered only when the named implementation class is absent, and failed calls go
 * to CustomerAddressServiceFallbackFactory.
 */
@FeignClient(path = "/customer/address", contextId = "customerAddressFeignClient", value = "customer-service", fallbackFactory = CustomerAddressServiceFallbackFactory.class)
@ConditionalOnMissingClass({"com.baijiayun.duanxunbao.customer.sal.customer.impl.CustomerAddressServiceImpl"})
public interface CustomerAddressService {

    /**
     * 获取地址列表
     */
    @PostMapping("getList.json")
    Result<List<CustomerAddressInfoResp>> getList(@RequestBody CustomerAddressListReq req);

    /**
     * 获取地址列表
     */
    @PostMapping("appList.json")
    Result<List<CustomerAddressAppDetailResp>> appList(@RequestBody CustomerAddressAppListReq req);

    /**
     * 获取地址详情
     */
    @PostMapping("appDetail.json")
    Result<CustomerAddressAppDetailResp> appDetail(@RequestBody AppStrIdDto req);

    /**
     * 新增地址
     */
    @PostMapping("appAdd.json")
    Result<Integer> appAdd(@RequestBody CustomerAddressAppAddReq req);

    /**
     * 编辑地址
     */
    @PostMapping("appEdit.json")
    Result<Boolean> appEdit(@RequestBody CustomerAddressAppEditReq req);

    /**
     * 删除
     */
    @PostMapping("appDelete.json")
    Result<Boolean> appDelete(@RequestBody AppStrIdDto req);
}
