/*
 * Answers each CustomerInfoService call with a failed Result instead of doing the work. Every
 * method logs its arguments, plus the stored cause as the exception, at error level and then
 * returns Result.error(ResultCode.SERVICE_ERROR), so lookups return no customer and the
 * getOrCreate methods create none. The one shared field, cause, is filled by the Lombok-generated
 * setter and should be set before these methods run if the logs are to show why the call failed.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerEditReq;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerSimpleListReq;
import com.baijiayun.duanxunbao.customer.dto.req.GetOrCreateCustomerReq;
import com.baijiayun.duanxunbao.customer.dto.req.UnionIdQueryReq;
import com.baijiayun.duanxunbao.customer.dto.resp.CustomerInfoResp;
import com.baijiayun.duanxunbao.customer.sal.customer.CustomerInfoService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CustomerInfoServiceFallback implements CustomerInfoService {

    /**
     * Lombok generates setCause(Throwable) here; with no call to it the field is null and SLF4J
     * drops the trailing argument, so the logs carry no stack trace.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<CustomerInfoResp> getByNum(String num) {
        // The single {} takes num; cause follows it and is logged as the exception because it is a
        // Throwable.
        log.error("getByNum:{}", num, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<CustomerInfoResp> getById(Long id) {
        log.error("getById:{}", id, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * The whole nums collection goes into one {}, so a large input gives one long log line; the
     * map result is replaced by the error Result, with no partial entries.
     */
    @Override
    public Result<Map<String, CustomerInfoResp>> selectInfoByNums(Collection<String> nums) {
        log.error("selectInfoByNums:{}", nums, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * Like the other getOrCreate methods below, this neither looks up nor creates a customer; the
     * request is only logged.
     */
    @Override
    public Result<CustomerInfoResp> getOrCreateCustomerByOfficial(GetOrCreateCustomerReq req) {
        log.error("getOrCreateCustomerByOfficial:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<CustomerInfoResp> getOrCreateCustomerByOfficialUnionId(GetOrCreateCustomerReq req) {
        log.error("getOrCreateCustomerByOfficialUnionId:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<CustomerInfoResp> getOrCreateCustomerByMobile(GetOrCreateCustomerReq req) {
        log.error("getOrCreateCustomerByMobile:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<CustomerInfoResp> getOrCreateCustomerByXcx(GetOrCreateCustomerReq req) {
        log.error("getOrCreateCustomerByXcx:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<CustomerInfoResp> getOrCreateCustomerByXcxUnionId(GetOrCreateCustomerReq req) {
        log.error("getOrCreateCustomerByXcxUnionId:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * The list result is the error Result too, not an empty list, so callers have to check for the
     * error.
     */
    @Override
    public Result<List<CustomerInfoResp>> simpleList(CustomerSimpleListReq params) {
        log.error("simpleList:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<String, CustomerInfoResp>> queryByUnionIds(UnionIdQueryReq req) {
        log.error("queryByUnionIds:{}", req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * The label "num:" inside the message sets these lookups apart in the logs from the methods
     * that print only the method name.
     */
    @Override
    public Result<List<String>> getCustomerNums(String num) {
        log.error("getCustomerNums, num:{}", num, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<String>> getCustomerNumsByContactId(Long bizId, String contactId) {
        // Two {} take bizId and contactId in order, and cause as the third argument is still
        // treated as the exception.
        log.error("getCustomerNumsByContactId, bizId:{}, contactId:{}", bizId, contactId, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<String>> getCustomerNumByContactId(Long bizId, String contactId) {
        log.error("getCustomerNumByContactId, bizId:{}, contactId:{}", bizId, contactId, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * Returns the error Result rather than false, so the edit is reported as failed only through
     * the error.
     */
    @Override
    public Result<Boolean> edit(CustomerEditReq req){
        log.error("edit:{}",req, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

}
