package com.baijiayun.duanxunbao.common.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.baijiayun.duanxunbao.common.annotation.LoginNeedless;
import com.baijiayun.duanxunbao.common.annotation.SignNeedless;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.web.interceptor.AbstractAuthInterceptor;
import com.baijiayun.duanxunbao.common.web.utils.HandlerMethodUtils;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.method.HandlerMethod;

/**
 * The login check as a caller subclasses it: "good" is a valid token, "empty" parses to no info.
 */
class LoginCheckTest {

    private String current;

    private final AbstractAuthInterceptor<String> interceptor = new AbstractAuthInterceptor<>() {
        @Override
        public Result<String> parseToken(String token) {
            return "good".equals(token) ? Result.ok("user-1")
                    : "empty".equals(token) ? Result.ok() : Result.error(ResultCode.USER_NOT_LOGIN);
        }

        @Override
        public void setCurrentTokenInfo(String token, String info) {
            current = token + ":" + info;
        }

        @Override
        public void clear() {
            current = null;
        }
    };

    void needsLogin() {
    }

    @LoginNeedless
    void loginNeedless() {
    }

    @SignNeedless
    static class Marked {
        void any() {
        }
    }

    private HandlerMethod handler(String name) throws NoSuchMethodException {
        return new HandlerMethod(this, getClass().getDeclaredMethod(name));
    }

    private static MockHttpServletRequest request(String token) {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/x");
        if (token != null) {
            request.addHeader("B-Token", token);
        }
        return request;
    }

    @Test
    void validTokenPassesWithItsInfoUntilCompletion() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        assertThat(interceptor.preHandle(request("good"), response, handler("needsLogin"))).isTrue();
        assertThat(current).isEqualTo("good:user-1");
        interceptor.afterCompletion(request("good"), response, handler("needsLogin"), null);
        assertThat(current).isNull();
    }

    @Test
    void missingOrBadTokenIsRefusedUnlessTheHandlerIsLoginNeedless() throws Exception {
        for (String token : new String[]{null, " ", "bad", "empty"}) {
            MockHttpServletResponse response = new MockHttpServletResponse();
            assertThat(interceptor.preHandle(request(token), response, handler("needsLogin"))).as(token).isFalse();
            assertThat(response.getContentType()).startsWith("application/json");
            assertThat(response.getContentAsString()).contains("\"code\":" + ResultCode.USER_NOT_LOGIN.getCode());
            assertThat(interceptor.preHandle(request(token), new MockHttpServletResponse(), handler("loginNeedless")))
                    .isTrue();
            assertThat(current).isNull();
        }
    }

    @Test
    void handlerAnnotationsAreFoundOnTheMethodOrItsClass() throws Exception {
        assertThat(HandlerMethodUtils.hasAnnotation(handler("loginNeedless"), LoginNeedless.class)).isTrue();
        assertThat(HandlerMethodUtils.hasAnnotation(handler("needsLogin"), LoginNeedless.class)).isFalse();
        assertThat(HandlerMethodUtils.hasAnnotation(new HandlerMethod(new Marked(), Marked.class.getDeclaredMethod("any")),
                SignNeedless.class)).isTrue();
        assertThat(HandlerMethodUtils.hasAnnotation(new Object(), SignNeedless.class)).isFalse();
    }
}
