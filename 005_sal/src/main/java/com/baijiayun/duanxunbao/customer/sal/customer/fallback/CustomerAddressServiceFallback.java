/*
 * Answers each CustomerAddressService call with a failed Result instead of doing the work. Every
 * method logs its request object, formatted into the single {} of the message, together with the
 * stored cause, then returns Result.error(ResultCode.SERVICE_ERROR) whatever the generic type. The
 * cause field is the only shared state and is filled through the Lombok-generated setter.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.fallback;

import com.baijiayun.duanxunbao.common.dto.AppStrIdDto;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerAddressAppAddReq;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerAddressAppEditReq;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerAddressAppListReq;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerAddressListReq;
import com.baijiayun.duanxunbao.customer.dto.resp.CustomerAddressAppDetailResp;
import com.baijiayun.duanxunbao.customer.dto.resp.CustomerAddressInfoResp;
import com.baijiayun.duanxunbao.customer.sal.customer.CustomerAddressService;

import java.util.List;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CustomerAddressServiceFallback implements CustomerAddressService {

    /**
     * Lombok generates setCause(Throwable) from this annotation; the field stays null, and the
     * logs show no exception, until that setter runs.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<List<CustomerAddressInfoResp>> getList(CustomerAddressListReq req) {
        // The message holds only the method name, so the request's toString output is what tells
        // log entries apart.
        log.error("getList:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<CustomerAddressAppDetailResp>> appList(CustomerAddressAppListReq req) {
        log.error("appList:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<CustomerAddressAppDetailResp> appDetail(AppStrIdDto req) {
        log.error("appDetail:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * No Integer is produced here; callers get the error Result built from SERVICE_ERROR and no
     * new value.
     */
    @Override
    public Result<Integer> appAdd(CustomerAddressAppAddReq req) {
        log.error("appAdd:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Boolean> appEdit(CustomerAddressAppEditReq req) {
        log.error("appEdit:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * Edit and delete both report failure through the error Result, so nothing is changed by this
     * class.
     */
    @Override
    public Result<Boolean> appDelete(AppStrIdDto req) {
        log.error("appDelete:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }
}
