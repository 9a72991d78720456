/*
 * Checks that AccountService and BjyPartnerService build signed HTTP calls to the partner platform
 * and map its replies, using PEER from AppTestBase, an HTTP server that answers given paths with
 * set JSON and records each request. Each test sets the answers, calls a service method, then
 * inspects the recorded request: signed checks the salted MD5 signature over the form or query,
 * and tokenCall also checks the bearer header and partner id. Reply codes decide the outcome: 0 is
 * accepted, create also accepts 30004 while getBalance does not, and failures either throw
 * BusinessException, throw with a fixed message, or give an empty or null result, depending on the
 * method.
 */
package com.baijiayun.duanxunbao.sdk;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.baijiayun.duanxunbao.AppTestBase;
import com.baijiayun.duanxunbao.common.exception.BusinessException;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountBaseReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountBindReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountConfigDto;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountGetConfigReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountLiveInfoReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountProductOpenReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountUpdateConfigReq;
import com.baijiayun.duanxunbao.sdk.dto.req.InitAccountReqDto;
import com.baijiayun.duanxunbao.sdk.dto.resp.PartnerInfoRespDto;
import com.baijiayun.duanxunbao.sdk.service.AccountService;
import com.baijiayun.duanxunbao.sdk.service.BjyPartnerService;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.DigestUtils;

import stubs.StubHttpServer;

/**
 * AccountService and BjyPartnerService against the stand-in partner platform (settings in AppTestBase:
 * salt dxb-salt, prefix "Bearer ", app key dxb-app, app secret dxb-secret).
 */
class AccountServiceTest extends AppTestBase {

    @Autowired
    private AccountService accountService;

    @Autowired
    private BjyPartnerService bjyPartnerService;

    /**
     * PEER is shared and keeps answers and recorded requests between tests, so it is emptied to
     * keep one test's setup and records out of the next.
     */
    @BeforeEach
    void clearPeer() {
        PEER.clear();
    }

    /** The request's form body (or query), decoded, checked to carry the salted MD5 of its sorted values. */
    private static Map<String, String> signed(String path) {
        // Uses the latest request recorded for the path.
        StubHttpServer.Request request = PEER.last(path);
        assertThat(request).as(path).isNotNull();
        // POST calls carry a URL-encoded form body and GET calls put the same fields in the query;
        // either is decoded into a map sorted by key.
        Map<String, String> form = decode(request.body.length > 0 ? request.bodyText() : request.query);
        // Signature rule: drop sign, take the other values in key order, join them with $ and put
        // the salt and a colon in front; for example a=1, b=2, timestamp=9 must carry the MD5 of
        // dxb-salt:1$2$9.
        Map<String, String> unsigned = new TreeMap<>(form);
        unsigned.remove("sign");
        assertThat(form).as(path).containsKey("timestamp")
                .containsEntry("sign", md5("dxb-salt:" + String.join("$", unsigned.values())));
        return form;
    }

    /** A token call: signed, with the partner id and the prefixed token. */
    private static Map<String, String> tokenCall(String path) {
        // Token calls send the token in the Authorization header behind the configured "Bearer "
        // prefix.
        assertThat(PEER.last(path).header("Authorization")).isEqualTo("Bearer tk-1");
        Map<String, String> form = signed(path);
        assertThat(form).containsEntry("partner_id", "p-1");
        return form;
    }

    /**
     * Splits on & and then on the first =, URL-decoding both sides; a pair without = maps to an
     * empty value.
     */
    private static Map<String, String> decode(String text) {
        Map<String, String> map = new TreeMap<>();
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static String md5(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Fills the partner id and token that token calls need and returns the same request, so it can
     * wrap a constructor call.
     */
    private static <T extends AccountBaseReq> T base(T req) {
        req.setPartnerId("p-1");
        req.setToken("tk-1");
        return req;
    }

    @Test
    void plainSignedCallsSendTheirParametersAndMapTheReply() {
        // One partner object reused in every reply; the mapped DTOs are read from its snake_case
        // fields.
        String partner = "{\"partner_id\":\"p-1\",\"partner_key\":\"pk\",\"secret_key\":\"sk\",\"email\":\"a@b.c\","
                + "\"mobile\":\"13800000000\",\"phone\":\"13800000000\",\"partner_name\":\"Corp\","
                + "\"private_domain_url\":\"u.example\",\"private_domain\":\"d.example\"}";
        PEER.answer("/scrm/account/bind", "{\"code\":0,\"data\":" + partner + "}")
                .answer("/scrm/account/create", "{\"code\":30004,\"data\":" + partner + "}")
                .answer("/scrm/account/isPhoneExist", "{\"code\":0,\"data\":{\"exist\":1,\"bind\":0,"
                        + "\"phone\":\"13800000000\",\"partner\":" + partner + "}}")
                .answer("/scrm/account/privateInfo", "{\"code\":0,\"data\":{\"exist\":1,\"partner\":" + partner + "}}")
                .answer("/scrm/login", "{\"code\":0,\"data\":{\"token\":\"t-corp\"}}")
                .answer("/scrm/login/v2", "{\"code\":0,\"data\":{\"token\":\"t-dxb\"}}");

        AccountBindReq bind = new AccountBindReq();
        bind.setCorpId("corp-1");
        bind.setCorpName("Corp");
        // The phone has surrounding spaces, and the form shows it sent trimmed.
        bind.setPhone(" 13800000000 ");
        PartnerInfoRespDto bound = accountService.bindAccount(bind);
        assertThat(signed("/scrm/account/bind")).containsEntry("corp_id", "corp-1").containsEntry("phone", "13800000000");
        assertThat(bound).extracting("partnerId", "partnerKey", "secretKey", "email", "mobile", "partnerName",
                "privateDomainUrl").containsExactly("p-1", "pk", "sk", "a@b.c", "13800000000", "Corp", "u.example");

        // create replies with code 30004 and still returns the partner, so that code is accepted
        // for this call.
        assertThat(accountService.createScrmAccount("corp-1", "Corp", "13800000000"))
                .extracting("partnerId", "privateDomainUrl").containsExactly("p-1", "u.example");
        assertThat(signed("/scrm/account/create")).containsEntry("corp_name", "Corp");

        // privateDomainUrl here comes out as d.example, the nested partner's private_domain, not
        // its private_domain_url as in bind and create.
        assertThat(accountService.isPhoneExist("13800000000")).extracting("exist", "bind", "mobile", "partnerId",
                "privateDomainUrl").containsExactly(1, 0, "13800000000", "p-1", "d.example");
        assertThat(signed("/scrm/account/isPhoneExist")).containsEntry("phone", "13800000000");

        assertThat(accountService.getPrivateInfo("p-1")).extracting("partnerId", "mobile", "privateDomainUrl")
                .containsExactly("p-1", "13800000000", "d.example");
        assertThat(signed("/scrm/account/privateInfo")).containsEntry("partner_id", "p-1");

        // Both logins return the reply's token; dxbLogin posts to the v2 path by partner id and
        // adds app_from=dxb.
        assertThat(accountService.scrmLogin("corp-1")).isEqualTo("t-corp");
        assertThat(signed("/scrm/login")).containsEntry("corp_id", "corp-1");
        assertThat(accountService.dxbLogin("p-1")).isEqualTo("t-dxb");
        assertThat(signed("/scrm/login/v2")).containsEntry("partner_id", "p-1").containsEntry("app_from", "dxb");
    }

    @Test
    void tokenCallsCarryTheAuthorizationAndPartnerId() {
        PEER.answer("/scrm_api/account/getBalance", "{\"code\":0,\"data\":{\"left_total_money\":1250}}")
                .answer("/scrm/account/config", "{\"code\":0,\"msg\":\"ok\"}")
                .answer("/scrm/account/initAccount", "{\"code\":0,\"msg\":\"ok\"}")
                .answer("/scrm/account/getProduct", "{\"code\":0,\"data\":{\"product\":[1,3]}}")
                .answer("/scrm/account/openProduct", "{\"code\":0,\"data\":true}")
                .answer("/scrm/room/info", "{\"code\":0,\"data\":{\"room_id\":77,\"title\":\"Live\"}}")
                .answer("/scrm/partner/getConfigs", "{\"code\":0,\"data\":{\"theme\":\"dark\"}}")
                .answer("/scrm/partner/updateConfig", "{\"code\":0}")
                .answer("/scrm/account/getAccountInfo", "{\"code\":0,\"data\":{\"partner_id\":\"p-1\","
                        + "\"product_type\":\"2\",\"enable_use_playback_chat\":1}}");

        // left_total_money is returned as is, 1250.
        assertThat(accountService.getAccountRestMoney(base(new AccountBaseReq()))).isEqualTo(1250);
        tokenCall("/scrm_api/account/getBalance");

        AccountConfigDto config = new AccountConfigDto();
        config.setPartnerId("p-1");
        config.setToken("tk-1");
        config.setKeywordCallBackUrl("http://cb/k");
        config.setEnableLiveKeyword("1");
        config.setEnableUserEvent("1");
        config.setUserEventCallBackUrl("http://cb/e");
        config.setEnableLiveSellPc("0");
        config.setEnableUserLuckyBug("0");
        // scrmAccountConfig returns a JSON text holding the called url and the raw response
        // instead of a parsed result.
        Map<String, String> result = JSON.parseObject(accountService.scrmAccountConfig(config), Map.class);
        assertThat(result).containsEntry("url", "scrm/account/config");
        assertThat(result.get("response")).contains("\"msg\":\"ok\"");
        // The keyword callback URL goes out under live_chat_keywork_callback_url.
        assertThat(tokenCall("/scrm/account/config")).containsEntry("live_chat_keywork_callback_url", "http://cb/k");

        InitAccountReqDto init = new InitAccountReqDto();
        init.setPartnerId("p-1");
        init.setToken("tk-1");
        init.setLiveRoomCallbackUrl("http://cb/room");
        // initAccount returns text containing the called path; only its form fields are checked
        // here, not a signature or header.
        assertThat(accountService.initAccount(init)).contains("scrm/account/initAccount");
        assertThat(decode(PEER.last("/scrm/account/initAccount").bodyText()))
                .containsEntry("partner_id", "p-1").containsEntry("live_room_callback_url", "http://cb/room");

        assertThat(accountService.accountProduct(base(new AccountBaseReq())).getProduct()).containsExactly(1, 3);
        tokenCall("/scrm/account/getProduct");
        AccountProductOpenReq open = base(new AccountProductOpenReq());
        open.setProductType(3);
        // The reply's data true maps to getIsOpen.
        assertThat(accountService.openAccountProduct(open).getIsOpen()).isTrue();
        assertThat(tokenCall("/scrm/account/openProduct")).containsEntry("product_type", "3");

        AccountLiveInfoReq room = base(new AccountLiveInfoReq());
        room.setRoomId(77L);
        // room id 77 goes out as the string 77 in the form and comes back as a Long.
        assertThat(accountService.queryRoomInfo(room)).extracting("roomId", "title").containsExactly(77L, "Live");
        assertThat(tokenCall("/scrm/room/info")).containsEntry("room_id", "77");

        AccountGetConfigReq get = base(new AccountGetConfigReq());
        get.setKey("theme");
        get.setProductType(2);
        assertThat(accountService.getAccountConfig(get)).containsEntry("theme", "dark");
        // The config key is sent as keys for getConfigs but as key for updateConfig; productType 2
        // goes out as the string 2.
        assertThat(tokenCall("/scrm/partner/getConfigs")).containsEntry("keys", "theme").containsEntry("product_type", "2");
        AccountUpdateConfigReq update = base(new AccountUpdateConfigReq());
        update.setKey("theme");
        update.setProductType(2);
        update.setValue("light");
        accountService.updateAccountConfig(update);
        assertThat(tokenCall("/scrm/partner/updateConfig")).containsEntry("key", "theme").containsEntry("value", "light");

        // product_type stays the string 2 while enable_use_playback_chat maps to the integer 1.
        assertThat(accountService.getAccountInfo(base(new AccountBaseReq())))
                .extracting("partnerId", "productType", "enableUsePlaybackChat").containsExactly("p-1", "2", 1);
        tokenCall("/scrm/account/getAccountInfo");
    }

    @Test
    void openApiTicketSignsKeyValuePairsWithTheAppSecret() {
        // The ticket call signs differently from signed: every field except sign in key order as
        // key=value&, then app_secret=dxb-secret, MD5-hashed; for tic-1 that is
        // app_key=dxb-app&ticket=tic-1&timestamp=T&app_secret=dxb-secret for the sent timestamp T.
        PEER.answer("/ticketInfo", "{\"code\":0,\"data\":{\"private_domain\":\"shop\"}}");

        assertThat(accountService.getTicketInfo("tic-1"))
                .extracting("privateDomain", "fullPrivateDomain").containsExactly("shop", "https://shop");
        Map<String, String> form = decode(PEER.last("/ticketInfo").bodyText());
        assertThat(form).containsEntry("ticket", "tic-1").containsEntry("app_key", "dxb-app").containsKey("timestamp");
        String pairs = form.entrySet().stream().filter(e -> !e.getKey().equals("sign"))
                .map(e -> e.getKey() + "=" + e.getValue() + "&").collect(Collectors.joining());
        assertThat(form.get("sign")).isEqualTo(md5(pairs + "app_secret=dxb-secret"));

        PEER.answer("/ticketInfo", "{\"code\":0,\"data\":{}}");
        // An empty data object gives null instead of an empty DTO.
        assertThat(accountService.getTicketInfo("tic-2")).isNull();
    }

    @Test
    void replyCodesOtherThanTheAcceptedOnesFail() {
        // Every path is given a failing code so each method's failure handling can be checked in
        // turn.
        PEER.answer("/scrm/account/bind", "{\"code\":40001,\"msg\":\"corp taken\"}")
                .answer("/scrm/login", "{\"code\":40001,\"msg\":\"no corp\"}")
                .answer("/scrm/account/config", "{\"code\":31002,\"msg\":\"phone limit\"}")
                .answer("/scrm/account/getProduct", "{\"code\":31003,\"msg\":\"speed limit\"}")
                .answer("/scrm/room/info", "{\"code\":40001,\"msg\":\"no room\"}")
                .answer("/scrm/partner/getConfigs", "{\"code\":31004,\"msg\":\"too long\"}")
                .answer("/scrm/partner/updateConfig", "{\"code\":31002,\"msg\":\"phone limit\"}")
                .answer("/scrm_api/account/getBalance", "{\"code\":30004,\"data\":{\"left_total_money\":1}}");

        // bindAccount throws BusinessException carrying the platform's msg.
        assertThatThrownBy(() -> accountService.bindAccount(new AccountBindReq()))
                .isInstanceOf(BusinessException.class).hasMessage("corp taken");
        // scrmLogin does not throw; a refused login gives an empty string.
        assertThat(accountService.scrmLogin("corp-1")).isEmpty();

        AccountConfigDto config = new AccountConfigDto();
        config.setPartnerId("p-1");
        // scrmAccountConfig does not throw either; the platform's msg appears in its returned
        // text.
        assertThat(accountService.scrmAccountConfig(config)).contains("phone limit");
        // accountProduct, getAccountRestMoney and queryRoomInfo replace the platform's msg with
        // their own fixed text, while getAccountConfig and updateAccountConfig append it after a
        // colon; getBalance fails on 30004 even though create accepts that code.
        assertThatThrownBy(() -> accountService.accountProduct(base(new AccountBaseReq())))
                .hasMessage("accountProduct 调用接口失败,请稍后重试");
        assertThatThrownBy(() -> accountService.getAccountRestMoney(base(new AccountBaseReq())))
                .hasMessage("获取商户可用余额失败,请稍后重试");
        assertThatThrownBy(() -> accountService.queryRoomInfo(base(new AccountLiveInfoReq())))
                .hasMessage("queryRoomInfo 调用接口失败,请稍后重试");
        assertThatThrownBy(() -> accountService.getAccountConfig(base(new AccountGetConfigReq())))
                .hasMessage("getAccountConfig 调用接口失败:too long");
        assertThatThrownBy(() -> accountService.updateAccountConfig(base(new AccountUpdateConfigReq())))
                .isInstanceOf(BusinessException.class).hasMessage("updateAccountConfig 调用接口失败:phone limit");

        // With answers and records emptied, a blank phone or partner id must throw
        // IllegalArgumentException without any request reaching PEER, which the empty request list
        // confirms.
        PEER.clear();
        assertThatThrownBy(() -> accountService.isPhoneExist(" ")).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> accountService.getPrivateInfo("")).isInstanceOf(IllegalArgumentException.class);
        assertThat(PEER.requests()).isEmpty();
    }

    @Test
    void cityByIpIsTheThirdFieldOfTheAddressOrNull() {
        // The reply maps each IP to an address array, and the city is its third element.
        PEER.answer("/scrm_api/ip/batchGetIpInfo", "{\"code\":0,\"data\":{\"1.2.3.4\":[\"CN\",\"Zhejiang\",\"Hangzhou\"]}}");

        assertThat(bjyPartnerService.getCityByIp("1.2.3.4")).isEqualTo("Hangzhou");
        // This call goes out as GET, so signed reads its fields from the query.
        assertThat(PEER.last("/scrm_api/ip/batchGetIpInfo").method).isEqualTo("GET");
        assertThat(signed("/scrm_api/ip/batchGetIpInfo")).containsEntry("ips", "1.2.3.4");
        // An IP missing from the reply gives null, and so does a failing reply code.
        assertThat(bjyPartnerService.getCityByIp("5.6.7.8")).isNull();

        PEER.answer("/scrm_api/ip/batchGetIpInfo", "{\"code\":500,\"msg\":\"down\"}");
        assertThat(bjyPartnerService.getCityByIp("1.2.3.4")).isNull();
    }
}
