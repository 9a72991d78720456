/*
 * Pins the joining rules of UrlUtils.assembleUrl and the fallback of ApiTypeEnum.ofValue, which
 * returns an enum's value rather than the constant itself.
 */
package com.baijiayun.duanxunbao.sdk.utils;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class UrlUtilsTest {

    @Test
    void assemblesUrl() {
        // a blank side gives the other
        assertThat(UrlUtils.assembleUrl(" ", "/api")).isEqualTo("/api");
        assertThat(UrlUtils.assembleUrl("http://h", null)).isEqualTo("http://h");
        // a full address wins over the prefix
        assertThat(UrlUtils.assembleUrl("http://h", "https://o/p")).isEqualTo("https://o/p");
        // one slash between the parts
        assertThat(UrlUtils.assembleUrl("http://h/", "/api")).isEqualTo("http://h/api");
        // Missing slashes are added and doubled ones collapsed, so all four prefix and path forms
        // give the same result.
        assertThat(UrlUtils.assembleUrl("http://h", "api")).isEqualTo("http://h/api");
        assertThat(UrlUtils.assembleUrl("http://h/", "api")).isEqualTo("http://h/api");
        assertThat(UrlUtils.assembleUrl("http://h", "/api")).isEqualTo("http://h/api");
    }

    @Test
    void apiTypeFallsBackToLocal() {
        assertThat(ApiTypeEnum.ofValue("sip")).isEqualTo(ApiTypeEnum.SIP.getValue());
        // Matching is case-sensitive: upper case and null both fall back to LOCAL's value.
        assertThat(ApiTypeEnum.ofValue("SIP")).isEqualTo(ApiTypeEnum.LOCAL.getValue());
        assertThat(ApiTypeEnum.ofValue(null)).isEqualTo(ApiTypeEnum.LOCAL.getValue());
    }
}
