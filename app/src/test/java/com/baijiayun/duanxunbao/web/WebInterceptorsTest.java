/*
 * Tests the sign check, request-body caching and trace id handling as wired into the application.
 * Before each test the interceptor chain is taken from the resourceHandlerMapping bean for a GET
 * to /any; interceptors are picked from it by type and called directly with mock requests, while
 * one test sends real HTTP requests to the server on its port. Signing as seen here: query
 * parameters or a JSON body are written out with the B-Timestamp value, MD5-hashed, and sent as
 * upper-case hex in B-Sign.
 */
package com.baijiayun.duanxunbao.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.baijiayun.duanxunbao.AppTestBase;
import com.baijiayun.duanxunbao.common.annotation.SignNeedless;
import com.baijiayun.duanxunbao.common.config.SignAuthProperties;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;
import com.baijiayun.duanxunbao.common.web.interceptor.SignAuthInterceptor;
import com.baijiayun.duanxunbao.common.web.interceptor.TraceIdHandlerInterceptor;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import javax.servlet.Filter;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.util.DigestUtils;
import org.springframework.util.StreamUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerExecutionChain;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.HandlerMapping;
import org.springframework.web.util.ServletRequestPathUtils;

/**
 * The interceptors as the program's resource handler mapping hands them to the dispatcher, called on the
 * handler it maps or on a method of this class; and a request sent to the running server.
 */
class WebInterceptorsTest extends AppTestBase {

    @Autowired
    @Qualifier("resourceHandlerMapping")
    private HandlerMapping handlerMapping;

    /**
     * Port of the running server, used by the test that sends real HTTP requests.
     */
    @LocalServerPort
    private int port;

    /**
     * Injected so a test can switch the sign check off and back on.
     */
    @Autowired
    private SignAuthProperties signAuthProperties;

    /**
     * Wraps a request so that the body read by the sign check can still be read by the handler
     * afterwards, as the JSON body test shows.
     */
    @Autowired
    private Filter requestBodyCacheFilter;

    /**
     * Rebuilt before each test; its handler is the one the mapping picks for /any and serves as
     * the handler argument to preHandle.
     */
    private HandlerExecutionChain chain;

    @SignNeedless
    void signNeedless() {
    }

    @BeforeEach
    void mappedChain() throws Exception {
        PEER.clear();
        MockHttpServletRequest any = new MockHttpServletRequest("GET", "/any");
        // Handler mappings that match path patterns expect the parsed request path cached on the
        // request before getHandler is called.
        ServletRequestPathUtils.parseAndCache(any);
        chain = handlerMapping.getHandler(any);
    }

    private <T> T interceptor(Class<T> type) {
        // Takes the first interceptor of the given type; orElseThrow fails the test if the chain
        // has none.
        return chain.getInterceptorList().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    /**
     * Adds the fixed timestamp header and, unless sign is null, the sign header.
     */
    private static MockHttpServletRequest signed(String method, String sign) {
        MockHttpServletRequest request = new MockHttpServletRequest(method, "/any");
        request.addHeader("B-Timestamp", "1700000000");
        if (sign != null) {
            request.addHeader("B-Sign", sign);
        }
        return request;
    }

    private static String md5(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    @Test
    void signedRequestsPassAndOthersAreRefusedWithTheSignError() throws Exception {
        HandlerInterceptor sign = interceptor(SignAuthInterceptor.class);
        // Worked example: the query b=c+d&a=x%26y&a=1 decodes to a with values 1 and x&y and b
        // with c d; keys in order, a key's values in order, each as key=value joined by &, then
        // timestamp=1700000000, give a=1&a=x&y&b=c d&timestamp=1700000000.
        MockHttpServletRequest get = signed("GET", md5("a=1&a=x&y&b=c d&timestamp=1700000000"));
        get.setQueryString("b=c+d&a=x%26y&a=1");
        assertThat(sign.preHandle(get, new MockHttpServletResponse(), chain.getHandler())).isTrue();

        // A hash of other parameters and a missing sign both fail: preHandle returns false and
        // writes a JSON reply with the sign error code, yet the same request passes when the
        // handler carries @SignNeedless or signing is disabled.
        for (String wrong : new String[]{md5("a=1&timestamp=1700000000"), null}) {
            MockHttpServletRequest refused = signed("GET", wrong);
            refused.setQueryString("a=2");
            MockHttpServletResponse response = new MockHttpServletResponse();
            assertThat(sign.preHandle(refused, response, chain.getHandler())).isFalse();
            assertThat(response.getContentType()).startsWith("application/json");
            assertThat(response.getContentAsString()).contains("\"code\":" + ResultCode.USER_SIGN_ERROR.getCode());
            HandlerMethod needless = new HandlerMethod(this, getClass().getDeclaredMethod("signNeedless"));
            assertThat(sign.preHandle(refused, new MockHttpServletResponse(), needless)).isTrue();
            // Restored in finally because the properties bean is shared with later tests.
            signAuthProperties.setEnable(false);
            try {
                assertThat(sign.preHandle(refused, new MockHttpServletResponse(), chain.getHandler())).isTrue();
            } finally {
                signAuthProperties.setEnable(true);
            }
        }
    }

    @Test
    void signedJsonBodyStaysReadableForTheHandler() throws Exception {
        String json = "{\"name\":\"n\"}";
        // A JSON body is signed as body= followed by the raw JSON, then &timestamp= and the header
        // value.
        MockHttpServletRequest post = signed("POST", md5("body=" + json + "&timestamp=1700000000"));
        post.setContentType("application/json");
        post.setContent(json.getBytes(StandardCharsets.UTF_8));
        MockFilterChain filterChain = new MockFilterChain();
        // The filter hands its wrapped request down the chain; taking that request from the
        // MockFilterChain lets the interceptor see what a handler would.
        requestBodyCacheFilter.doFilter(post, new MockHttpServletResponse(), filterChain);
        HttpServletRequest passed = (HttpServletRequest) filterChain.getRequest();
        assertThat(interceptor(SignAuthInterceptor.class).preHandle(passed, new MockHttpServletResponse(),
                chain.getHandler())).isTrue();
        // After the sign check has read the body, the full JSON can still be read.
        assertThat(StreamUtils.copyToString(passed.getInputStream(), StandardCharsets.UTF_8)).isEqualTo(json);
    }

    @Test
    void signedJsonPostWithoutHandlerGetsTheErrorReply() throws Exception {
        String json = "{\"name\":\"n\"}";
        HttpRequest.Builder post = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/none"))
                .header("Content-Type", "application/json").header("B-Timestamp", "1700000000")
                .POST(HttpRequest.BodyPublishers.ofString(json));
        HttpClient client = HttpClient.newHttpClient();

        // Without B-Sign the server answers with the sign error code although nothing handles
        // /none, so the sign check comes before the 404.
        HttpResponse<String> unsigned = client.send(post.build(), HttpResponse.BodyHandlers.ofString());
        assertThat(unsigned.body()).contains("\"code\":" + ResultCode.USER_SIGN_ERROR.getCode());
        post.header("B-Sign", md5("body=" + json + "&timestamp=1700000000"));
        HttpResponse<String> signed = client.send(post.build(), HttpResponse.BodyHandlers.ofString());
        // Once signed, the request reaches the 404 error reply, whose body names the path and has
        // no code field.
        assertThat(signed.statusCode()).isEqualTo(404);
        assertThat(signed.body()).contains("\"path\":\"/none\"").doesNotContain("\"code\"");
    }

    @Test
    void eachRequestHasATraceIdWhileItIsHandled() throws Exception {
        HandlerInterceptor trace = interceptor(TraceIdHandlerInterceptor.class);
        MockHttpServletRequest given = new MockHttpServletRequest("GET", "/any");
        given.addHeader(TraceIdUtils.REQUEST_ID_HEADER, "trace-1");
        // A trace id given in the request header becomes the current trace id, and afterCompletion
        // clears it.
        trace.preHandle(given, new MockHttpServletResponse(), chain.getHandler());
        assertThat(TraceIdUtils.getTraceId()).isEqualTo("trace-1");
        trace.afterCompletion(given, new MockHttpServletResponse(), chain.getHandler(), null);
        assertThat(TraceIdUtils.getTraceId()).isNull();

        // Without the header a 32-character lower-case hex id is generated; afterCompletion clears
        // it even when handed a different request than preHandle got.
        trace.preHandle(new MockHttpServletRequest("GET", "/any"), new MockHttpServletResponse(), chain.getHandler());
        assertThat(TraceIdUtils.getTraceId()).matches("[0-9a-f]{32}");
        trace.afterCompletion(given, new MockHttpServletResponse(), chain.getHandler(), null);
        assertThat(TraceIdUtils.getTraceId()).isNull();
    }
}
