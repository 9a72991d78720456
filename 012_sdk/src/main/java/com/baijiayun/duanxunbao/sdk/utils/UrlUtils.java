/*
 * Joins a base URL and a path with one slash between them, and passes the path through unchanged
 * when it starts with http.
 */
package com.baijiayun.duanxunbao.sdk.utils;

import org.apache.commons.lang3.StringUtils;

public final class UrlUtils {

    /**
     * 组装url
     * @param prefix prefix
     * @param post post
     * @return String
     */
    public static String assembleUrl(String prefix, String post) {
        if (StringUtils.isBlank(prefix)) {
            return post;
        }
        if (StringUtils.isBlank(post)) {
            return prefix;
        }
        if (post.startsWith("http")) {
            return post;
        }
        // For example, "a/" + "/b" gives "a/b", and "a" + "b" also gives "a/b".
        if (prefix.endsWith("/") || post.trim().startsWith("/")) {
            if (prefix.endsWith("/") && post.startsWith("/")) {
                post = post.substring(1);
            }
        } else {
            prefix = prefix + "/";
        }
        return prefix + post;
    }
}
