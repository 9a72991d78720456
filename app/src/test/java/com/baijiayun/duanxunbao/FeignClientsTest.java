/*
 * Calls the program's real Feign client beans for the customer, permission, wework and pay peers
 * against PEER. Each test first scripts, per path, either a JSON answer or an HTTP error status.
 * It then checks both the decoded result and what PEER recorded for that path: method, query
 * string and JSON body. The failure tests expect each client to answer a failed call through its
 * fallback with an error code rather than an exception: SERVICE_ERROR for most, SYSTEM_ERROR for
 * the wework token client.
 */
package com.baijiayun.duanxunbao;

import static org.assertj.core.api.Assertions.assertThat;

import com.baijiayun.duanxunbao.common.dto.Node;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.customer.dto.req.CustomerSimpleListReq;
import com.baijiayun.duanxunbao.customer.dto.resp.CustomerInfoResp;
import com.baijiayun.duanxunbao.customer.sal.customer.CustomerInfoService;
import com.baijiayun.duanxunbao.pay.model.dto.request.OrderQueryRequest;
import com.baijiayun.duanxunbao.pay.model.dto.request.TransRequest;
import com.baijiayun.duanxunbao.pay.model.dto.response.BaseResponse;
import com.baijiayun.duanxunbao.pay.service.PayService;
import com.baijiayun.duanxunbao.pay.service.PayTransService;
import com.baijiayun.duanxunbao.pay.service.factory.PayServiceFallbackFactory;
import com.baijiayun.duanxunbao.permission.dto.NodeReqDto;
import com.baijiayun.duanxunbao.permission.service.BizService;
import com.baijiayun.duanxunbao.permission.service.NodeService;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.token.WeworkTokenService;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.cloud.openfeign.FeignClientFactoryBean;
import org.springframework.context.ApplicationContext;

import stubs.StubHttpServer;

/**
 * The Feign clients of the four peers, as beans of the running program, against PEER.
 */
class FeignClientsTest extends AppTestBase {

    /**
     * Read once from the enum, so every failure assertion compares against the same numeric code.
     */
    private static final int SERVICE_ERROR = ResultCode.SERVICE_ERROR.getCode();

    @Autowired
    private ApplicationContext context;
    @Autowired
    private CustomerInfoService customerInfoService;
    @Autowired
    private NodeService nodeService;
    @Autowired
    private BizService bizService;
    @Autowired
    private WeworkTokenService weworkTokenService;
    @Autowired
    private PayService payService;
    @Autowired
    private PayTransService payTransService;

    @BeforeEach
    void clearPeer() {
        // PEER is one static server shared by all tests, so it is reset before each test to keep
        // one test's scripted paths from answering another's calls.
        PEER.clear();
    }

    @Test
    void customerServiceGetsWithQueryAndPostsBody() {
        PEER.answer("/customer/info/getByNum.json", "{\"code\":200,\"data\":{\"id\":5,\"num\":\"c-1\"}}");
        PEER.answer("/customer/info/simpleList.json", "{\"code\":200,\"data\":[{\"name\":\"Ann\"}]}");

        Result<CustomerInfoResp> one = customerInfoService.getByNum("c-1");
        CustomerSimpleListReq req = new CustomerSimpleListReq();
        req.setBizId(7L);
        req.setQuery("ann");
        Result<List<CustomerInfoResp>> list = customerInfoService.simpleList(req);

        assertThat(one.getData().getId()).isEqualTo(5L);
        // getByNum must go out as a GET with its argument in the query string "num=c-1".
        assertRequest("/customer/info/getByNum.json", "GET", "num=c-1");
        assertThat(list.getData()).extracting(CustomerInfoResp::getName).containsExactly("Ann");
        // simpleList must go out as a POST with no query string, which the null argument asserts.
        // Both request fields must appear in the JSON body.
        assertThat(assertRequest("/customer/info/simpleList.json", "POST", null).bodyText())
                .contains("\"bizId\":7", "\"query\":\"ann\"");
    }

    @Test
    void customerServiceFailureAnswersServiceError() {
        PEER.fail("/customer/info/getByNum.json", 500);

        // A scripted HTTP 500 must come back as a Result carrying SERVICE_ERROR, not as a thrown
        // exception.
        assertThat(customerInfoService.getByNum("c-1").getCode()).isEqualTo(SERVICE_ERROR);
        // a path the peer does not serve (404)
        assertThat(customerInfoService.simpleList(new CustomerSimpleListReq()).getCode()).isEqualTo(SERVICE_ERROR);
    }

    @Test
    void permissionServiceGetsNodeOnItsOwnPathAndPostsBody() {
        PEER.answer("/node/getNode.json", "{\"code\":200,\"data\":{\"id\":2,\"name\":\"Sales\"}}");
        PEER.answer("/node/getIdByNums.json", "{\"code\":200,\"data\":{\"n1\":11}}");
        PEER.answer("/biz/getByNum.json", "{\"code\":200,\"data\":{\"corpId\":\"corp-1\"}}");

        // getNode(1L, 2L) must become exactly "bizId=1&id=2", in that order, on
        // /node/getNode.json.
        Result<Node> node = nodeService.getNode(1L, 2L);
        Result<Map<String, Long>> ids = nodeService.getIdByNums(NodeReqDto.buildByNums(1L, List.of("n1")));

        assertThat(node.getData().getName()).isEqualTo("Sales");
        assertRequest("/node/getNode.json", "GET", "bizId=1&id=2");
        // No request may reach the clearCache path, which confirms getNode used its own path.
        assertThat(PEER.last("/node/clearCache.json")).isNull();
        assertThat(ids.getData()).containsEntry("n1", 11L);
        assertThat(assertRequest("/node/getIdByNums.json", "POST", null).bodyText())
                .contains("\"bizId\":1", "\"nums\":[\"n1\"]");
        assertThat(bizService.getByNum("b-1").getData().getCorpId()).isEqualTo("corp-1");
        assertRequest("/biz/getByNum.json", "GET", "num=b-1");
    }

    @Test
    void permissionServiceFailureAnswersServiceError() {
        PEER.fail("/node/getNode.json", 503);

        assertThat(nodeService.getNode(1L, 2L).getCode()).isEqualTo(SERVICE_ERROR);
        // Only getNode was scripted to fail. getIdByNums has no scripted answer after the reset,
        // so it fails too and must also fall back to SERVICE_ERROR.
        assertThat(nodeService.getIdByNums(new NodeReqDto()).getCode()).isEqualTo(SERVICE_ERROR);
    }

    @Test
    void weworkSdkServicePostsBodyAndDecodesResult() {
        PEER.answer("/wework/getAccessToken.json", "{\"code\":200,\"data\":\"tok-1\"}");
        CorpTokenDto dto = new CorpTokenDto();
        dto.setCorpId("corp-1");

        assertThat(weworkTokenService.getAccessToken(dto).getData()).isEqualTo("tok-1");
        assertThat(assertRequest("/wework/getAccessToken.json", "POST", null).bodyText())
                .contains("\"corpId\":\"corp-1\"");
    }

    @Test
    void weworkSdkServiceFailureAnswersSystemError() {
        PEER.fail("/wework/getAccessToken.json", 500);

        // Unlike the other clients, the wework token client's fallback reports SYSTEM_ERROR.
        assertThat(weworkTokenService.getAccessToken(new CorpTokenDto()).getCode())
                .isEqualTo(ResultCode.SYSTEM_ERROR.getCode());
    }

    @Test
    void payPostsBodyAndDecodesBaseResponse() {
        PEER.answer("/pay/queryOrder.json", "{\"code\":200,\"msg\":\"ok\",\"requestId\":\"r-1\",\"data\":{\"state\":1}}");

        BaseResponse<?> response = payService.queryOrder(queryRequest());

        assertThat(response.getCode()).isEqualTo(200);
        assertThat(response.getRequestId()).isEqualTo("r-1");
        // The untyped data field decodes to a Map, so comparing with Map.of("state", 1) also
        // checks that the JSON number came back as Integer 1.
        assertThat(response.getData()).isEqualTo(Map.of("state", 1));
        assertThat(assertRequest("/pay/queryOrder.json", "POST", null).bodyText()).contains("\"requestId\":\"r-1\"");
    }

    @Test
    void requestWithoutPropertiesIsSentAsEmptyObject() {
        PEER.answer("/pay/trans.json", "{\"code\":200,\"msg\":\"ok\"}");

        assertThat(payTransService.trans(new TransRequest()).getCode()).isEqualTo(200);
        // A freshly built TransRequest must be sent as exactly "{}", with no null-valued fields
        // written into the body.
        assertThat(assertRequest("/pay/trans.json", "POST", null).bodyText()).isEqualTo("{}");
    }

    @Test
    void payFailureAnswersServiceErrorWithTheRequestId() throws Exception {
        PEER.fail("/pay/trans.json", 500);
        assertThat(payTransService.trans(new TransRequest()).getCode()).isEqualTo(SERVICE_ERROR);
        PEER.fail("/pay/queryOrder.json", 500);
        BaseResponse<?> failed = payService.queryOrder(queryRequest());

        // Builds a second PayService outside the context with the same fallback factory, but
        // pointed at a port nothing listens on. The call then fails at connect time instead of
        // with an HTTP status.
        FeignClientFactoryBean factoryBean = new FeignClientFactoryBean();
        factoryBean.setFallbackFactory(PayServiceFallbackFactory.class);
        int closedPort;
        // Binding port 0 and letting try-with-resources close the socket leaves a port number with
        // no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // "pay-absent" only names this client. path("pay") prefixes every method path, so
        // queryOrder goes to /pay/queryOrder.json on the closed port.
        PayService absent = new FeignClientBuilder(context).forType(PayService.class, factoryBean, "pay-absent")
                .url("http://127.0.0.1:" + closedPort).path("pay").build();
        BaseResponse<?> unreachable = absent.queryOrder(queryRequest());

        // Both failure paths, an HTTP 500 and a refused connection, must give SERVICE_ERROR and
        // still carry the requestId "r-1" set in queryRequest.
        for (BaseResponse<?> response : List.of(failed, unreachable)) {
            assertThat(response.getCode()).isEqualTo(SERVICE_ERROR);
            assertThat(response.getRequestId()).isEqualTo("r-1");
        }
    }

    private static OrderQueryRequest queryRequest() {
        OrderQueryRequest request = new OrderQueryRequest();
        request.setRequestId("r-1");
        return request;
    }

    /**
     * Fails unless PEER recorded a request on path whose method and query match exactly, where a
     * null query means none was sent. A POST must also declare a JSON content type. The request is
     * returned so callers can check its body.
     */
    private static StubHttpServer.Request assertRequest(String path, String method, String query) {
        StubHttpServer.Request request = PEER.last(path);
        assertThat(request).as(path).isNotNull();
        assertThat(request.method).isEqualTo(method);
        assertThat(request.query).isEqualTo(query);
        if ("POST".equals(method)) {
            assertThat(request.header("Content-Type")).startsWith("application/json");
        }
        return request;
    }
}
