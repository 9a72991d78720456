/*
 * Builds and reads live-source markers, which are a live number prefixed with "L_".
 */
package com.baijiayun.duanxunbao.common.utils;

public final class DXBSUtil {

    public final static String LIVE_SOURCE_PREFIX = "L_";

    private DXBSUtil() {}

    public static String buildLiveSource(String liveNum) {
        return LIVE_SOURCE_PREFIX + liveNum;
    }

    public static boolean isLiveDXBS(String dxbs) {
        return dxbs.startsWith(LIVE_SOURCE_PREFIX);
    }

    public static String getLiveNum(String dxbs) {
        // Removes every occurrence of "L_", not only the leading one.
        return dxbs.replace(LIVE_SOURCE_PREFIX, "");
    }
}
