/*
 * Carries call-line account settings as strings for Jackson binding. Annotated fields are written
 * under their snake_case names and read from either that name or the camelCase alias, while
 * unannotated fields use the field name both ways. Lombok @Data supplies the accessors, equals,
 * hashCode and toString, and Serializable allows Java serialization of instances.
 */
package com.baijiayun.duanxunbao.sdk.dto.req;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class CallAccountConfig implements Serializable {

    @JsonProperty("call_line")
    @JsonAlias({"callLine"})
    private String callLine;

    @JsonProperty("account_name")
    @JsonAlias({"accountName"})
    private String accountName;

    private String password;

    @JsonProperty("account_id")
    @JsonAlias({"accountId"})
    private String accountId;

    private String pbx;

    @JsonProperty("proxy_url")
    @JsonAlias({"proxyUrl"})
    private String proxyUrl;

    /**
     * Written as the all-lowercase "secretkey", with no underscore, unlike the other snake_case
     * names; input may also use "secretKey".
     */
    @JsonProperty("secretkey")
    @JsonAlias({"secretKey"})
    private String secretKey;

    private String host;

    @JsonProperty("service_no")
    @JsonAlias({"serviceNo"})
    private String serviceNo;

    @JsonProperty("service_no_voice")
    @JsonAlias({"serviceNoVoice"})
    private String serviceNoVoice;

    private String url;

    private String account;

    private String pass;

    /**
     * Starts as an empty string rather than null, so a new instance, or JSON without this key,
     * yields "" from the getter.
     */
    private String defaultExtenType = "";

    /**
     * 应用的appId
     */
    @JsonProperty("app_id")
    @JsonAlias({"appId"})
    private String appId;

    /**
     * 应用的appToken
     */
    @JsonProperty("app_token")
    @JsonAlias({"appToken"})
    private String appToken;

    /**
     * 应用的名称
     */
    @JsonProperty("app_name")
    @JsonAlias({"appName"})
    private String appName;

    /**
     * 主账号
     */
    @JsonProperty("account_sid")
    @JsonAlias({"accountSid"})
    private String accountSid;

    /**
     * 主账号密码
     */
    @JsonProperty("account_token")
    @JsonAlias({"accountToken"})
    private String accountToken;

    /**
     * 访问的地址
     */
    @JsonProperty("rest_url")
    @JsonAlias({"restUrl"})
    private String restUrl;
}
