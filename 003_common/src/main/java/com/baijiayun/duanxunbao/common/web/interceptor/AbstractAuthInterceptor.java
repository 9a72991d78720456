/*
 * Gives controller requests a common login check: it reads the B-Token header, resolves it through
 * the subclass, and stores the result for the current request. Subclasses supply parseToken,
 * setCurrentTokenInfo and clear. clear runs at the start of preHandle, on a rejected login and in
 * afterCompletion, so stored token info never outlives one request. Handlers marked LoginNeedless
 * still get token info when a valid token is present. When it is absent or invalid, they proceed
 * without it instead of being rejected.
 */
package com.baijiayun.duanxunbao.common.web.interceptor;

import com.baijiayun.duanxunbao.common.annotation.LoginNeedless;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.utils.JacksonUtil;
import com.baijiayun.duanxunbao.common.utils.WebCommonUtil;
import com.baijiayun.duanxunbao.common.web.utils.HandlerMethodUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

public abstract class AbstractAuthInterceptor<TOKEN_INFO> implements HandlerInterceptor {

  private static final Logger log = LoggerFactory.getLogger(AbstractAuthInterceptor.class);

  public abstract Result<TOKEN_INFO> parseToken(String token);

  public abstract void setCurrentTokenInfo(String token, TOKEN_INFO tokenInfo);

  public abstract void clear();

  @Override
  public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
    // Clearing first ensures no earlier request's token info is visible if this request fails
    // before setCurrentTokenInfo.
    clear();

    // Only controller methods are checked; any other handler type proceeds with no token lookup.
    if (handler instanceof HandlerMethod) {
      boolean loginNeedless = HandlerMethodUtils.hasAnnotation(handler, LoginNeedless.class);

      String token = request.getHeader("B-Token");
      if (StringUtils.isBlank(token)) {
        log.info("token is blank");
        return loginFailed(loginNeedless, response);
      }
      if (log.isDebugEnabled()) {
        log.debug("userAuth, token :{}", token);
      }

      Result<TOKEN_INFO> infoByToken = parseToken(token);
      // A null result, an unsuccessful result and success with null data are all treated alike as
      // not logged in.
      if (infoByToken == null || !infoByToken.isSuccess()) {
        return loginFailed(loginNeedless, response);
      }
      TOKEN_INFO data = infoByToken.getData();
      if (data == null) {
        return loginFailed(loginNeedless, response);
      }
      setCurrentTokenInfo(token, data);
    }

    return true;
  }

  protected boolean loginFailed(boolean loginNeedless, HttpServletResponse response) {
    return loginFailed(loginNeedless, response, ResultCode.USER_NOT_LOGIN);
  }

  /**
   * Returns true for LoginNeedless handlers, so the request continues unauthenticated. Otherwise
   * it writes the error Result as JSON and returns false so Spring stops the chain.
   */
  protected boolean loginFailed(boolean loginNeedless, HttpServletResponse response, ResultCode resultCode) {
    if (loginNeedless) {
      return true;
    }

    WebCommonUtil.returnMessage(response, JacksonUtil.obj2Str(Result.error(resultCode)));
    clear();
    return false;
  }

  @Override
  public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
    clear();
  }

}
