package com.baijiayun.duanxunbao.common.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;

/**
 * Web工具
 */
public final class WebCommonUtil {
    private static final Logger log = LoggerFactory.getLogger(WebCommonUtil.class);

    private WebCommonUtil() {
    }

    /**
     * 以JSON文本作为响应内容
     */
    public static void returnMessage(HttpServletResponse response, String json) {
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        try {
            response.getWriter().write(json);
            response.getWriter().flush();
        } catch (IOException e) {
            log.error("returnMessage error", e);
        }
    }
}
