/*
 * Names the WeChat OAuth scope strings and keeps them in a static set, so that a requested scope
 * string can be checked against the known ones.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashSet;
import java.util.Set;

public enum WxOAuthScope {

    /**
     * 用户同意授权后，能够获取到用户的OpenID
     */
    SNSAPI_BASE("snsapi_base"),

    /**
     * 授权后可获取到昵称、头像、地理位置等信息。在PC端点击登录后，会进行扫码授权
     */
    SNSAPI_LOGIN("snsapi_login"),

    /**
     * 是一个授权作用域，用于获取其他非基础的资料时才需授权，例如用户的性别，昵称，头像，地区。
     */
    SNSAPI_USERINFO("snsapi_userinfo"),

    /**
     * 是一个授权作用域，用于获取其他非基础的资料时才需授权，例如用户的性别，昵称，头像，地区。只有经过微信认证的服务号可以申请高级授权scope，未认证的订阅号和小程序不能申请高级授权接口。
     */
    SNSAPI_PRIVATEINFO("snsapi_privateinfo");

    private final String value;

    private static final Set<String> SCOPES = new HashSet<>();

    WxOAuthScope(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "snsapi_base" gives true, while "SNSAPI_BASE" or null
     * gives false.
     */
    public static boolean contains(String value) {
        return SCOPES.contains(value);
    }

    static {
        for (WxOAuthScope scope: WxOAuthScope.values()) {
            SCOPES.add(scope.getValue());
        }
    }

}
