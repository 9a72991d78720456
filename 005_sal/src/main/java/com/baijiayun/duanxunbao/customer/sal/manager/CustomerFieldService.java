/*
 * Declares a Feign client for customer fields: listing the usable ones, adding, editing,
 * reordering and deleting them, and initialising them from a BizIdAndUserIdReq. Each call is a
 * POST to customer-service under /customer/field, with the request object sent as the request
 * body. The reply comes back in the shared Result type. add and mod return the affected field id
 * as a String. sort, delete and init return Result<Void>, so callers can only check the status. On
 * a failed call the fallback factory provides the substitute implementation.
 */
package com.baijiayun.duanxunbao.customer.sal.manager;

import com.baijiayun.duanxunbao.common.dto.BizIdAndUserIdReq;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.dto.StrIdDto;
import com.baijiayun.duanxunbao.customer.dto.fields.req.CustomerFieldEditReq;
import com.baijiayun.duanxunbao.customer.dto.fields.req.CustomerFieldListReq;
import com.baijiayun.duanxunbao.customer.dto.fields.req.CustomerFieldSortReq;
import com.baijiayun.duanxunbao.customer.dto.fields.resp.CustomerFieldDto;
import com.baijiayun.duanxunbao.customer.sal.manager.factory.CustomerFieldServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Several clients share the customer-service name, and the contextId gives this one its own
 * configuration context. Registration is skipped when CustomerFieldServiceImpl is present on the
 * classpath, so that class is used instead of remote calls.
 */
@FeignClient(value = "customer-service", path = "/customer/field", contextId = "customerFieldFeignApi", fallbackFactory = CustomerFieldServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.customer.sal.manager.CustomerFieldServiceImpl")
public interface CustomerFieldService {

    /**
     * 获取可使用客户字段列表
     *
     * @param params 请求参数
     * @return 可使用客户字段列表
     */
    @PostMapping(value = "/list.json")
    Result<List<CustomerFieldDto>> list(@RequestBody CustomerFieldListReq params);

    /**
     * 新增客户字段
     *
     * @param params 请求参数
     * @return 新增客户字段id
     */
    @PostMapping(value = "/add.json")
    Result<String> add(@RequestBody CustomerFieldEditReq params);

    /**
     * 编辑客户字段
     *
     * @param params 请求参数
     * @return 编辑的客户字段id
     */
    @PostMapping(value = "/mod.json")
    Result<String> mod(@RequestBody CustomerFieldEditReq params);

    /**
     * 排序客户字段
     *
     * @param params 请求参数
     * @return 无
     */
    @PostMapping(value = "/sort.json")
    Result<Void> sort(@RequestBody CustomerFieldSortReq params);

    /**
     * 删除客户字段
     *
     * @param params 请求参数
     * @return 无
     */
    @PostMapping(value = "/delete.json")
    Result<Void> delete(@RequestBody StrIdDto params);

    /**
     * 初始化客户字段
     *
     * @param params 请求参数
     * @return 无
     */
    @PostMapping(value = "/init.json")
    Result<Void> init(@RequestBody BizIdAndUserIdReq params);

}
