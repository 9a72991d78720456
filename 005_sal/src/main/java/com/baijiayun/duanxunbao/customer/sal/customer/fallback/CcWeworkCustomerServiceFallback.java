/*
 * Answers both CcWeworkCustomerService calls with Result.error(ResultCode.SERVICE_ERROR) after
 * logging the given contact data and the stored cause at error level, so nothing is saved.
 */
package com.baijiayun.duanxunbao.customer.sal.customer.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.req.WeworkContactInfo;
import com.baijiayun.duanxunbao.customer.sal.customer.CcWeworkCustomerService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CcWeworkCustomerServiceFallback implements CcWeworkCustomerService {

    /**
     * Shared by both methods and set only through setCause; a null value leaves the logs without a
     * stack trace.
     */
    private Throwable cause;

    @Override
    public Result<Void> batchSave(List<WeworkContactInfo> list) {
        log.error("batchSave list:{}", list, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> save(WeworkContactInfo weworkContactInfo) {
        log.error("save weworkContactInfo:{}", weworkContactInfo, cause);
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
