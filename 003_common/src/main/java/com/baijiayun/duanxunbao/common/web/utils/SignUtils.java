/*
 * Builds and checks an MD5 signature over request parameters. Parameters are gathered into a map
 * of name to values from a servlet request or from raw body bytes: the query string for GET, form
 * fields for multipart and urlencoded bodies, and otherwise the whole body under the key "body".
 * getParamsSignStr joins the map into a key=value&... string, getParamsSign hashes it to uppercase
 * hex, and verifySign compares that hash with the signature the caller sent. Key order comes from
 * the SortedMap, so the TreeMap returned by getAllParams gives the order the signature expects.
 */
package com.baijiayun.duanxunbao.common.web.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.util.DigestUtils;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;

/**
 * @Description: 参数签名工具类
 */
public final class SignUtils {
    private final static Logger log = LoggerFactory.getLogger(SignUtils.class);

    private SignUtils() {
    }


    /**
     * Returns false rather than throwing when params is null or the header signature is empty. The
     * comparison is case-sensitive against uppercase hex, so a lowercase header signature never
     * matches.
     */
    public static boolean verifySign(final SortedMap<String, Collection<String>> params, final String headerSign) {
        if (params == null || StringUtils.isEmpty(headerSign)) {
            return false;
        }
        final String paramsSign = getParamsSign(params);
        if (log.isDebugEnabled()) {
            log.debug("param Sign : {}", paramsSign);
        }
        return !StringUtils.isEmpty(paramsSign) && headerSign.equals(paramsSign);
    }

    /**
     * Keys come out in the map's sort order, and each value becomes its own key=value pair. For
     * example, {a=[2,1], b=[], c=[x]} gives "a=1&a=2&b=&c=x". Values are not URL-encoded here.
     */
    public static String getParamsSignStr(final SortedMap<String, Collection<String>> params) {
        final List<String> list = new ArrayList<>();
        params.forEach((key, values) -> {

            if (CollectionUtils.isEmpty(values)) {
                list.add(key + "=");
            } else if (values.size() == 1) {
                list.add(key + "=" + values.stream().findFirst().get());
            } else {
                // 对于同一个param的值需要排序后处理
                final List<String> sortedValues = new ArrayList<>(values);
                // Sorting makes the signature independent of the order in which repeated values
                // arrived.
                sortedValues.sort(Comparator.naturalOrder());
                for (final String value : sortedValues) {
                    list.add(key + "=" + value);
                }
            }
        });

        return StringUtils.join(list, '&');
    }

    public static String getParamsSign(final SortedMap<String, Collection<String>> params) {

        final String paramsSignStr = getParamsSignStr(params);

        if (log.isDebugEnabled()) {
            log.debug("param sign str: {}", paramsSignStr);
        }

        // The result is the MD5 of the UTF-8 bytes as 32 hex characters, upper-cased with the
        // default locale.
        return DigestUtils.md5DigestAsHex(paramsSignStr.getBytes(StandardCharsets.UTF_8)).toUpperCase(Locale.getDefault());
    }

    /**
     * Only one source is read: GET uses the query string alone, and every other method uses the
     * body alone.
     */
    public static TreeMap<String, Collection<String>> getAllParams(final HttpServletRequest request) throws IOException {
        final TreeMap<String, Collection<String>> result = new TreeMap<>();
        if (HttpMethod.GET.name().equals(request.getMethod())) {
            result.putAll(getUrlParams(request));
        } else {
            result.putAll(getRequestBody(request));
        }
        return result;
    }

    public static Map<String, Collection<String>> getRequestBody(final HttpServletRequest request) throws IOException {
        final String contentType = request.getContentType();
        if (StringUtils.isNotBlank(contentType) && contentType.startsWith(MediaType.MULTIPART_FORM_DATA_VALUE)) {
            final CommonsMultipartResolver multipartResolver = new CommonsMultipartResolver();
            // A fresh resolver parses the multipart request. Its parameter map is copied, then
            // cleanupMultipart releases the parsed parts before returning.
            final MultipartHttpServletRequest multipartHttpServletRequest = multipartResolver.resolveMultipart(request);
            final Map<String, Collection<String>> result = new HashMap<>();
            for (final Map.Entry<String, String[]> entry : multipartHttpServletRequest.getParameterMap().entrySet()) {
                result.put(entry.getKey(), Arrays.asList(entry.getValue()));
            }
            multipartResolver.cleanupMultipart(multipartHttpServletRequest);
            return result;
        } else if (StringUtils.isNotBlank(contentType) && contentType.startsWith(MediaType.APPLICATION_FORM_URLENCODED_VALUE)) {
            final Map<String, Collection<String>> result = new HashMap<>();
            // The container parses the urlencoded body into its parameter map, which in the
            // servlet API also holds any query-string parameters.
            for (final Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
                result.put(entry.getKey(), Arrays.asList(entry.getValue()));
            }
            return result;
        }

        // Any other or missing content type is signed as the raw body string under the single key
        // "body".
        final String requestBody = readBodyString(request);

        return Collections.singletonMap("body", Collections.singletonList(requestBody));
    }

    public static String readBodyString(HttpServletRequest request) throws IOException {
        CustomHttpServletRequestWrapper requestWrapper;
        // An existing wrapper is reused instead of wrapping the request again. Creating a new one
        // is logged at info level.
        if (request instanceof CustomHttpServletRequestWrapper) {
            requestWrapper = (CustomHttpServletRequestWrapper) request;
        } else {
            log.info("create CustomHttpServletRequestWrapper uri:{}", request.getRequestURI());
            requestWrapper = new CustomHttpServletRequestWrapper(request);
        }

        // The body is decoded as UTF-8 and copied in 4096-char chunks. Try-with-resources closes
        // the reader and the stream it wraps.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(requestWrapper.getInputStream(), StandardCharsets.UTF_8))) {
            final StringWriter writer = new StringWriter();
            char[] buf = new char[4096];
            int length;
            while ((length = reader.read(buf)) != -1) {
                writer.write(buf, 0, length);
            }
            return writer.getBuffer().toString();
        }
    }

    public static Map<String, Collection<String>> getRequestBody(final byte[] body) {
        // A null body gives {body=[""]}, the same result as an empty body.
        if (body == null) {
            return Collections.singletonMap("body", Collections.singletonList(""));
        }

        final String requestBody = new String(body, StandardCharsets.UTF_8);

        return Collections.singletonMap("body", Collections.singletonList(requestBody));
    }

    public static Map<String, Collection<String>> getRequestBody(final String contentType, final byte[] body) {
        // This is the byte-based counterpart of getRequestBody(request): multipart content is not
        // parsed and contributes only an empty body value.
        if (StringUtils.isNotBlank(contentType) && contentType.startsWith(MediaType.MULTIPART_FORM_DATA_VALUE)) {
            return Collections.singletonMap("body", Collections.singletonList(""));
        } else if (StringUtils.isNotBlank(contentType) && contentType.startsWith(MediaType.APPLICATION_FORM_URLENCODED_VALUE)) {

            // A urlencoded request with no body yields no parameters at all, unlike the other
            // branches, which keep a "body" key.
            if (body == null) {
                return Collections.emptyMap();
            }

            final String formUrlencoded = new String(body, StandardCharsets.UTF_8);
            if (log.isDebugEnabled()) {
                log.debug("formUrlencoded: {}", formUrlencoded);
            }
            // Form bodies go through the query-string parser, so they sign the same way as GET
            // parameters.
            return getUrlParams(formUrlencoded);
        }
        return getRequestBody(body);
    }

    public static Map<String, Collection<String>> getUrlParams(final HttpServletRequest request) {
        // getQueryString returns null when the URL has no query, and the parser then returns an
        // empty map.
        return getUrlParams(request.getQueryString());
    }

    public static Map<String, Collection<String>> getUrlParams(final String queryString) {
        // The map is mutable and its values are ArrayLists, so a repeated name collects every
        // value in order of appearance.
        final Map<String, Collection<String>> result = new HashMap<>(16);
        if (StringUtils.isEmpty(queryString)) {
            return result;
        }
        String query = queryString;
        // A leading "?" is dropped so that a query string copied with it can be passed as is.
        if (query.startsWith("?")) {
            query = query.substring(1);
        }
        final String[] params = query.split("&");
        for (String pair : params) {
            // Splitting at the first '=' keeps any later '=' in the value. For example,
            // "?a=1&b&a=x%3D%2B+y" gives a=[1, "x=+ y"] and b=[""].
            final int index = pair.indexOf('=');
            // a param without '=' has an empty value; name and value are decoded after splitting
            final String key = URLDecoder.decode(index < 0 ? pair : pair.substring(0, index), StandardCharsets.UTF_8);
            final String value = index < 0 ? "" : URLDecoder.decode(pair.substring(index + 1), StandardCharsets.UTF_8);

            result.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return result;
    }
}
