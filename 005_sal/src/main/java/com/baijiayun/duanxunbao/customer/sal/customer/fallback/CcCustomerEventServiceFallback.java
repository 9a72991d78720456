/*
 * Answers each CcCustomerEventService call locally with a failed Result instead of doing the work.
 * Every method logs its argument together with the Throwable held in cause at error level, then
 * returns Result.error(ResultCode.SERVICE_ERROR). The methods share only that field, so setCause
 * has to run before a call if the log entry is to carry a stack trace.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.event.req.BatchCustomerEventReq;
import com.baijiayun.duanxunbao.customer.dto.event.req.CustomerEventReq;
import com.baijiayun.duanxunbao.customer.dto.event.req.EventQueryParams;
import com.baijiayun.duanxunbao.customer.dto.event.resp.EventResp;
import com.baijiayun.duanxunbao.customer.sal.customer.CcCustomerEventService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CcCustomerEventServiceFallback implements CcCustomerEventService {

    /**
     * Read by all seven methods; it holds whichever Throwable was set last and stays null until
     * setCause runs.
     */
    private Throwable cause;

    @Override
    public Result<Void> addBatch(BatchCustomerEventReq params) {
        // SLF4J fills the single {} with params and, because cause is the trailing argument,
        // prints it as the exception with its stack trace; when cause is null the extra argument
        // is ignored and only the message is logged.
        log.error("addBatch params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> updateVisitPage(CustomerEventReq params) {
        log.error("updateVisitPage params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> addBindRelations(BatchCustomerEventReq params) {
        log.error("addBindRelations params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> addBindRelation(CustomerEventReq params) {
        log.error("addBindRelation params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> add(CustomerEventReq params) {
        log.error("add params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Integer> count(EventQueryParams params) {
        // Like the write methods, the count and list queries build no value of their own and hand
        // back only the SERVICE_ERROR error Result, so callers must check for the error before
        // reading data.
        log.error("count params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<EventResp>> list(EventQueryParams params) {
        log.error("list params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * Plain setter with no null check; each call replaces the earlier cause for every method of
     * this instance.
     */
    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
