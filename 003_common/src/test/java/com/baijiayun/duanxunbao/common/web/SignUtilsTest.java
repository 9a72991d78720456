package com.baijiayun.duanxunbao.common.web;

import static org.assertj.core.api.Assertions.assertThat;

import com.baijiayun.duanxunbao.common.web.utils.SignUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.util.DigestUtils;

class SignUtilsTest {

    @Test
    void collectsQueryFormMultipartAndJsonParams() throws Exception {
        MockHttpServletRequest get = new MockHttpServletRequest("GET", "/x");
        get.setQueryString("a=x%26y&a=1&b=c+d&flag");
        assertThat(SignUtils.getAllParams(get)).containsExactly(Map.entry("a", List.of("x&y", "1")),
                Map.entry("b", List.of("c d")), Map.entry("flag", List.of("")));

        MockHttpServletRequest form = new MockHttpServletRequest("POST", "/x");
        form.setContentType("application/x-www-form-urlencoded");
        form.addParameter("a", "1", "2");
        assertThat(SignUtils.getAllParams(form)).containsExactly(Map.entry("a", List.of("1", "2")));

        MockHttpServletRequest multipart = new MockHttpServletRequest("POST", "/x");
        multipart.setContentType("multipart/form-data; boundary=B");
        multipart.setContent(("--B\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\nv\r\n"
                + "--B\r\nContent-Disposition: form-data; name=\"file\"; filename=\"f.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nhi\r\n--B--\r\n").getBytes(StandardCharsets.UTF_8));
        assertThat(SignUtils.getAllParams(multipart)).containsExactly(Map.entry("name", List.of("v")));

        MockHttpServletRequest json = new MockHttpServletRequest("POST", "/x");
        json.setContentType("application/json");
        json.setContent("{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        assertThat(SignUtils.getAllParams(json)).containsExactly(Map.entry("body", List.of("{\"a\":1}")));
    }

    @Test
    void signIsTheUpperCaseMd5OfTheSortedParams() {
        TreeMap<String, Collection<String>> params = new TreeMap<>(Map.of("b", List.of("2"), "a", List.of("y", "x"),
                "c", List.of()));
        String sign = DigestUtils.md5DigestAsHex("a=x&a=y&b=2&c=".getBytes(StandardCharsets.UTF_8)).toUpperCase();
        assertThat(SignUtils.getParamsSignStr(params)).isEqualTo("a=x&a=y&b=2&c=");
        assertThat(SignUtils.verifySign(params, sign)).isTrue();
        assertThat(SignUtils.verifySign(params, sign.toLowerCase())).isFalse();
        assertThat(SignUtils.verifySign(params, null)).isFalse();
    }
}
