/*
 * Answers each CcCustomerFollowRecordService call with a failed Result instead of doing the work:
 * every method writes an error log with its query or request object and the stored cause, then
 * returns Result.error(ResultCode.SERVICE_ERROR). The Lombok-generated setter must be called first
 * for those logs to include the exception.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.follow.req.BatchFollowReq;
import com.baijiayun.duanxunbao.customer.dto.follow.req.FollowQueryParams;
import com.baijiayun.duanxunbao.customer.dto.follow.req.FollowReq;
import com.baijiayun.duanxunbao.customer.dto.follow.resp.FollowCountResp;
import com.baijiayun.duanxunbao.customer.dto.follow.resp.FollowResp;
import com.baijiayun.duanxunbao.customer.sal.customer.CcCustomerFollowRecordService;

import java.util.List;
import java.util.Map;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CcCustomerFollowRecordServiceFallback implements CcCustomerFollowRecordService {

    /**
     * Lombok generates setCause(Throwable) from this annotation, and that setter is the only way
     * the field is filled; until it is called, cause is null and the logs carry no stack trace.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<Void> add(FollowReq params) {
        // The one {} takes params, and the trailing cause is logged as the exception because it is
        // a Throwable.
        log.error("add, params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> addBatch(BatchFollowReq params) {
        log.error("addBatch, params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<FollowResp>> list(FollowQueryParams params) {
        log.error("list, params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * The whole map result is replaced by the error Result, so no per-key lists come back even
     * when only part of the work would have failed.
     */
    @Override
    public Result<Map<String, List<FollowResp>>> listBatch(FollowQueryParams params) {
        log.error("listBatch, params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<FollowCountResp> countByUserIdOrWeworkNum(FollowQueryParams params) {
        log.error("countByUserIdOrWeworkNum, params:{}", params, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }
}
