/*
 * Turns each customer bind, allocation, transfer and release request into a failure result. The
 * request is logged with its name and the shared cause, and the operation is not carried out. The
 * cause should be set before calls so the log shows it.
 */
package com.baijiayun.duanxunbao.customer.sal.manager.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.operate.req.CustomerAllocReq;
import com.baijiayun.duanxunbao.customer.dto.operate.req.CustomerBindReq;
import com.baijiayun.duanxunbao.customer.dto.operate.req.CustomerReleaseReq;
import com.baijiayun.duanxunbao.customer.dto.operate.req.CustomerTransferReq;
import com.baijiayun.duanxunbao.customer.sal.manager.CustomerOperateService;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CustomerOperateServiceFallback implements CustomerOperateService {

  /**
   * Only logged. It never changes the error returned.
   */
  @Setter
  private Throwable cause;

  @Override
  public Result<Void> bind(CustomerBindReq params) {
    log.error("bind, params:{}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<Void> alloc(CustomerAllocReq params) {
    log.error("alloc, params:{}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<Void> transfer(CustomerTransferReq params) {
    log.error("transfer, params:{}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<Void> release(CustomerReleaseReq params) {
    log.error("release, params:{}", params, cause);
    // Like the other three, release gives the same error code, so callers must not read it as
    // "nothing released".
    return Result.error(ResultCode.SERVICE_ERROR);
  }
}
