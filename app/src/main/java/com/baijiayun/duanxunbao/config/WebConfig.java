/*
 * Registers two Spring MVC interceptors and one servlet filter. The interceptors run in
 * registration order: a fresh TraceIdHandlerInterceptor first, then the injected sign-checking
 * bean. The filter wraps each request whose Content-Type starts with application/json in
 * CustomHttpServletRequestWrapper before the request reaches the dispatcher. Servlet filters run
 * ahead of MVC interceptors, so the sign check and the handler both see the wrapped request.
 */
package com.baijiayun.duanxunbao.config;

import com.baijiayun.duanxunbao.common.web.interceptor.SignAuthInterceptor;
import com.baijiayun.duanxunbao.common.web.interceptor.TraceIdHandlerInterceptor;
import com.baijiayun.duanxunbao.common.web.utils.CustomHttpServletRequestWrapper;

import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.web.filter.OncePerRequestFilter;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * The web interceptors: a trace id for each request, then the request signature check.
 */
@Configuration
public class WebConfig implements WebMvcConfigurer {

    @Resource
    private SignAuthInterceptor signAuthInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Registered first, so its preHandle has run before the signature check starts.
        registry.addInterceptor(new TraceIdHandlerInterceptor());
        // Leaving "/error" out keeps the container's error forward from being checked for a
        // signature after a request has already failed.
        registry.addInterceptor(signAuthInterceptor).excludePathPatterns("/error");
    }

    /**
     * Caches JSON bodies, so that the sign check and the handler read the same body.
     */
    @Bean
    public OncePerRequestFilter requestBodyCacheFilter() {
        return new OncePerRequestFilter() {
            @Override
            protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                    throws ServletException, IOException {
                // StringUtils.startsWith is null-safe, so a request with no Content-Type gives
                // false and passes through unwrapped. A prefix match also accepts values such as
                // "application/json;charset=UTF-8".
                boolean json = StringUtils.startsWith(request.getContentType(), MediaType.APPLICATION_JSON_VALUE);
                chain.doFilter(json ? new CustomHttpServletRequestWrapper(request) : request, response);
            }
        };
    }
}
