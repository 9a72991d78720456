package com.baijiayun.duanxunbao.common.utils;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class SmallUtilsTest {

    @Test
    void liveSourceCodesCarryTheLivePrefix() {
        assertThat(DXBSUtil.buildLiveSource("123")).isEqualTo("L_123");
        assertThat(DXBSUtil.isLiveDXBS("L_123")).isTrue();
        assertThat(DXBSUtil.isLiveDXBS("123")).isFalse();
        assertThat(DXBSUtil.getLiveNum(DXBSUtil.buildLiveSource("123"))).isEqualTo("123");
    }

    @Test
    void pcBrowserIsADesktopSystemWithoutAMobileMark() {
        assertThat(UserAgentUtil.isPCBrowser("Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/120.0")).isTrue();
        assertThat(UserAgentUtil.isPCBrowser("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) Safari/605.1")).isTrue();
        assertThat(UserAgentUtil.isPCBrowser("Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) Mobile")).isFalse();
        assertThat(UserAgentUtil.isPCBrowser("Mozilla/5.0 (Linux; Android 14; Pixel 8) Chrome/120.0")).isFalse();
        assertThat(UserAgentUtil.isPCBrowser("curl/8.4.0")).isFalse();
        assertThat(UserAgentUtil.isPCBrowser(" ")).isFalse();
    }
}
