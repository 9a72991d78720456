/*
 * Answers every customer list, search, detail, add and modify request with a failure, without
 * reading or changing any customer. Each method logs its name, the request and the stored cause,
 * then returns a service-error result of the type the method declares. The methods share one
 * cause, which should be set first so each log line carries the stack trace.
 */
package com.baijiayun.duanxunbao.customer.sal.manager.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.dto.StrIdDto;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerAddReq;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerListReq;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerModReq;
import com.baijiayun.duanxunbao.customer.dto.manage.req.CustomerSearchReq;
import com.baijiayun.duanxunbao.customer.dto.manage.resp.CustomerDetailResp;
import com.baijiayun.duanxunbao.customer.dto.manage.resp.CustomerListResp;
import com.baijiayun.duanxunbao.customer.sal.manager.CustomerManageService;

import java.util.List;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CustomerManageServiceFallback implements CustomerManageService {

  /**
   * Read by all five methods. If it is not set it stays null, so only the request is logged.
   */
  @Setter
  private Throwable cause;

  @Override
  public Result<List<CustomerListResp>> list(CustomerListReq params) {
    log.error("list, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<List<CustomerListResp>> search(CustomerSearchReq params) {
    log.error("search, params: {}", params, cause);
    // Search fails exactly as list does. Callers cannot tell from the result which read failed;
    // only the leading name in the log line separates them.
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<CustomerDetailResp> detail(StrIdDto params) {
    log.error("detail, params: {}", params, cause);
    // No detail is looked up or built. The caller gets only the error code.
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<String> add(CustomerAddReq params) {
    log.error("add, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }

  @Override
  public Result<Void> mod(CustomerModReq params) {
    log.error("mod, params: {}", params, cause);
    return Result.error(ResultCode.SERVICE_ERROR);
  }
}
