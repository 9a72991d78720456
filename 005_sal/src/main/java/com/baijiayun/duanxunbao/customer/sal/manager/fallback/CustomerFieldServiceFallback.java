/*
 * Answers every call on the customer field service with a failure instead of doing the work. Each
 * of the six operations logs its own name, the request and the stored cause at error level, then
 * returns a service-error result. The cause is the only shared state; it must be set before a call
 * for the log to include it.
 */
package com.baijiayun.duanxunbao.customer.sal.manager.fallback;

import com.baijiayun.duanxunbao.common.dto.BizIdAndUserIdReq;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.dto.StrIdDto;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.fields.req.CustomerFieldEditReq;
import com.baijiayun.duanxunbao.customer.dto.fields.req.CustomerFieldListReq;
import com.baijiayun.duanxunbao.customer.dto.fields.req.CustomerFieldSortReq;
import com.baijiayun.duanxunbao.customer.dto.fields.resp.CustomerFieldDto;
import com.baijiayun.duanxunbao.customer.sal.manager.CustomerFieldService;

import java.util.List;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CustomerFieldServiceFallback implements CustomerFieldService {

  /**
   * Used only for logging and has no effect on the returned code. If it is never set it stays
   * null, and the log line then holds the request but no stack trace.
   */
  @Setter
  private Throwable cause;

  @Override
  public Result<List<CustomerFieldDto>> list(CustomerFieldListReq params) {
    // SLF4J fills the one placeholder with params; because cause comes last with no placeholder
    // left, it is printed as the stack trace when it is a Throwable.
    log.error("list, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<String> add(CustomerFieldEditReq params) {
    log.error("add, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<String> mod(CustomerFieldEditReq params) {
    log.error("mod, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<Void> sort(CustomerFieldSortReq params) {
    log.error("sort, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<Void> delete(StrIdDto params) {
    log.error("delete, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<Void> init(BizIdAndUserIdReq params) {
    log.error("init, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }
}
