/*
 * Sends form POST and parameterized GET requests through one shared HTTP client and returns the
 * response body as a string. Both paths turn a possibly null parameter map into name-value pairs.
 * They then run the request through a response handler that decodes the body with the given
 * charset. The handler reads the body whatever the status code, so error pages come back as
 * ordinary strings.
 */
package com.baijiayun.duanxunbao.common.utils;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HTTP工具：表单POST与带参数的GET，返回响应内容
 */
public final class HttpClientUtils {

    /**
     * Built from JVM system properties such as proxy settings, and shared by every call.
     */
    private static final CloseableHttpClient CLIENT = HttpClients.createSystem();

    private HttpClientUtils() {
    }

    public static String doPost(String url, Map<String, String> params) throws IOException {
        // Defaults to no extra headers and UTF-8 for both the form encoding and the response
        // decoding.
        return doPost(url, params, null, StandardCharsets.UTF_8);
    }

    public static String doPost(String url, Map<String, String> params, Map<String, String> headers, Charset charset)
            throws IOException {
        HttpPost post = new HttpPost(url);
        if (headers != null) {
            headers.forEach(post::setHeader);
        }
        // A null params map becomes an empty form body.
        post.setEntity(new UrlEncodedFormEntity(toPairs(params), charset));
        return execute(post, charset);
    }

    public static String doGet(String url, Map<String, String> params, Charset charset) throws IOException {
        try {
            // URIBuilder keeps any query already in the URL and appends the params; a malformed
            // URL is rethrown as IOException so callers handle one exception type.
            return execute(new HttpGet(new URIBuilder(url, charset).addParameters(toPairs(params)).build()), charset);
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    private static List<NameValuePair> toPairs(Map<String, String> params) {
        List<NameValuePair> pairs = new ArrayList<>();
        if (params != null) {
            params.forEach((name, value) -> pairs.add(new BasicNameValuePair(name, value)));
        }
        return pairs;
    }

    private static String execute(HttpUriRequest request, Charset charset) throws IOException {
        // The handler form consumes the entity and releases the connection once the body is read.
        return CLIENT.execute(request, response -> EntityUtils.toString(response.getEntity(), charset));
    }
}
