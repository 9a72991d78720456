/*
 * Classifies a User-Agent string as a desktop browser by lower-casing it and rejecting any mobile
 * keyword before looking for a desktop OS keyword. A blank or unrecognised agent counts as not
 * desktop.
 */
package com.baijiayun.duanxunbao.common.utils;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 用户UA工具类
 */
public class UserAgentUtil {

    private static final Logger log = LoggerFactory.getLogger(UserAgentUtil.class);

    private UserAgentUtil() {

    }

    /**
     * Returns true only when no mobile token matches and one of windows, macintosh, mac os x or
     * linux does; for example "Mozilla/5.0 (Linux; Android 10)" hits "android" first and returns
     * false.
     */
    public static boolean isPCBrowser(String userAgent) {
        log.info("isPCBrowser userAgent:{}", userAgent);
        if (StringUtils.isBlank(userAgent)) {
            return false;
        }
        userAgent = userAgent.toLowerCase(Locale.getDefault());
        // 判断是否为移动设备
        boolean isMobile = userAgent.matches(".*(mobile|android|iphone|ipad|ipod|windows phone|blackberry).*");
        if (isMobile) {
            return false;
        }
        // 判断是否为 PC 端
        boolean isPC = userAgent.matches(".*(windows|macintosh|mac os x|linux).*");
        if (isPC) {
            return !userAgent.contains("android");
        }
        return false;
    }
}
