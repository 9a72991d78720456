/*
 * Wraps a remote partner HTTP API behind Spring-injected account operations. These cover binding
 * and creating accounts, phone and partner lookups, login tokens, balance, product checks and
 * opening, callback and config settings, ticket lookup and room lookup. Every method builds a flat
 * string map of wire parameters and passes it to one of three BjyPartnerService calls. The first
 * takes only a path, the second also takes a partner id and token, and the third is
 * bjyPostByOpenApi. It then reads a JSON envelope with "code", "msg" and "data". Most token-based
 * methods treat any exception or a non-zero code as the same BusinessException; the other methods
 * read "data" directly.
 */
package com.baijiayun.duanxunbao.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.exception.BusinessException;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountBaseReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountBindReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountConfigDto;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountGetConfigReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountLiveInfoReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountProductOpenReq;
import com.baijiayun.duanxunbao.sdk.dto.req.AccountUpdateConfigReq;
import com.baijiayun.duanxunbao.sdk.dto.req.InitAccountReqDto;
import com.baijiayun.duanxunbao.sdk.dto.resp.AccountInfoResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.AccountProductResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.LiveInfoResp;
import com.baijiayun.duanxunbao.sdk.dto.resp.PartnerInfoRespDto;
import com.baijiayun.duanxunbao.sdk.dto.resp.TicketInfoResp;
import com.baijiayun.duanxunbao.sdk.service.AccountService;
import com.baijiayun.duanxunbao.sdk.service.BjyPartnerService;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * @Description: 商户信息服务接口
 */
@Service
public class AccountServiceImpl implements AccountService {

    private static final Logger log = LoggerFactory.getLogger(AccountServiceImpl.class);

    /**
     * Every remote request in this class goes through this one client; no other mutable state is
     * shared between methods.
     */
    @Autowired
    private BjyPartnerService bjyPartnerService;

    /**
     * MessageFormat pattern from configuration, used only by getTicketInfo, where its {0}
     * placeholder receives the ticket's private domain.
     */
    @Value("${app.bjy.privateDomainTemplate}")
    private String privateDomainTemplate;

    /**
     * Binds a corp to an account and maps the response's data object onto a PartnerInfoRespDto;
     * the response code is not checked here.
     */
    @Override
    public PartnerInfoRespDto bindAccount(AccountBindReq reqDto) {
        log.info("bindAccount reqDto: {}", reqDto);
        // A TreeMap iterates its parameter keys in sorted order. Most token-based methods further
        // down use a HashMap instead.
        Map<String, String> params = new TreeMap<>();
        params.put("corp_id", reqDto.getCorpId());
        params.put("corp_name", reqDto.getCorpName());
        params.put("phone", reqDto.getPhone());
        // If the response has no "data" object, account is null and the first getString below
        // throws NullPointerException.
        JSONObject account = bjyPartnerService.bjyPost("scrm/account/bind", params, Maps.newHashMap()).getJSONObject("data");
        PartnerInfoRespDto respDto = new PartnerInfoRespDto();
        respDto.setPartnerId(account.getString("partner_id"));
        respDto.setPartnerKey(account.getString("partner_key"));
        respDto.setSecretKey(account.getString("secret_key"));
        respDto.setEmail(account.getString("email"));
        respDto.setMobile(account.getString("mobile"));
        respDto.setPartnerName(account.getString("partner_name"));
        // This response names the link "private_domain_url", while the lookups below read
        // "private_domain" from a nested partner object.
        respDto.setPrivateDomainUrl(account.getString("private_domain_url"));// 商户专属链接
        return respDto;
    }

    /**
     * Looks up an account by phone; exist, bind and mobile come from data itself, while the
     * credential fields come from an optional nested "partner" object.
     */
    @Override
    public PartnerInfoRespDto isPhoneExist(String phone) {
        log.info("isPhoneExist phone:{}", phone);
        // Fails with IllegalArgumentException "phone is blank" for null, empty or whitespace-only
        // input before any request is sent.
        Preconditions.checkArgument(StringUtils.isNotBlank(phone), "phone is blank");
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        JSONObject jsonObject = bjyPartnerService.bjyPost("scrm/account/isPhoneExist", params, Maps.newHashMap());
        log.info("isPhoneExist get code: {}", jsonObject == null ? null : jsonObject.getInteger("code"));
        PartnerInfoRespDto partnerInfoRespDto = new PartnerInfoRespDto();
        // getInteger yields null when a key is absent, so exist and bind may be null rather than
        // 0.
        Integer exist = jsonObject.getJSONObject("data").getInteger("exist");
        Integer bind = jsonObject.getJSONObject("data").getInteger("bind");
        String mobile = jsonObject.getJSONObject("data").getString("phone");
        JSONObject partnerObj = jsonObject.getJSONObject("data").getJSONObject("partner");
        // Without a partner object, only exist, bind and mobile are filled and the credential
        // fields stay unset.
        if (partnerObj != null) {
            String partnerId = partnerObj.getString("partner_id");
            String partnerKey = partnerObj.getString("partner_key");
            String secretKey = partnerObj.getString("secret_key");
            String email = partnerObj.getString("email");
            String partnerName = partnerObj.getString("partner_name");
            String domainUrl = partnerObj.getString("private_domain");// 商户专属链接
            partnerInfoRespDto.setPartnerId(partnerId);
            partnerInfoRespDto.setPartnerKey(partnerKey);
            partnerInfoRespDto.setSecretKey(secretKey);
            partnerInfoRespDto.setEmail(email);
            partnerInfoRespDto.setPartnerName(partnerName);
            partnerInfoRespDto.setPrivateDomainUrl(domainUrl);
        }
        partnerInfoRespDto.setExist(exist);
        partnerInfoRespDto.setBind(bind);
        // The mobile here is data's "phone", not a field of the partner object.
        partnerInfoRespDto.setMobile(mobile);
        return partnerInfoRespDto;
    }


    /**
     * Fetches a partner's credentials and link by id; the returned partnerId is the argument
     * echoed back, not a value read from the response.
     */
    @Override
    public PartnerInfoRespDto getPrivateInfo(String partnerId) {
        log.info("getPartnerInfo partnerId:{}", partnerId);
        Preconditions.checkArgument(StringUtils.isNotBlank(partnerId), "partnerId is blank");
        Map<String, String> params = new TreeMap<>();
        params.put("partner_id", partnerId);
        JSONObject jsonObject = bjyPartnerService.bjyPost("scrm/account/privateInfo", params, Maps.newHashMap());
        log.info("getPartnerInfo code: {}", jsonObject == null ? null : jsonObject.getInteger("code"));
        PartnerInfoRespDto partnerInfoRespDto = new PartnerInfoRespDto();

        jsonObject.getJSONObject("data").getInteger("exist");
        JSONObject partnerObj = jsonObject.getJSONObject("data").getJSONObject("partner");
        // If the response carries no partner object, an empty PartnerInfoRespDto is returned
        // rather than null.
        if (partnerObj != null) {
            String partnerKey = partnerObj.getString("partner_key");
            String secretKey = partnerObj.getString("secret_key");
            String email = partnerObj.getString("email");
            String partnerName = partnerObj.getString("partner_name");
            String domainUrl = partnerObj.getString("private_domain");// 商户专属链接
            String mobile = partnerObj.getString("phone");
            partnerInfoRespDto.setPartnerId(partnerId);
            partnerInfoRespDto.setPartnerKey(partnerKey);
            partnerInfoRespDto.setSecretKey(secretKey);
            partnerInfoRespDto.setEmail(email);
            partnerInfoRespDto.setPartnerName(partnerName);
            partnerInfoRespDto.setPrivateDomainUrl(domainUrl);
            partnerInfoRespDto.setMobile(mobile);
        }
        return partnerInfoRespDto;
    }


    /**
     * 获取商户余额
     */
    @Override
    public int getAccountRestMoney(AccountBaseReq req) {
        log.info("getAccountRestMoney, req:{}", req);
        Map<String, String> queryParams = new TreeMap<>();
        queryParams.put("partner_id", req.getPartnerId());
        // Millisecond timestamp, so each call sends a different parameter set even for the same
        // partner.
        queryParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        JSONObject jsonObject = null;
        try {
            jsonObject = bjyPartnerService.bjyPost(req.getPartnerId(), req.getToken(), "scrm_api/account/getBalance", queryParams);
            log.info("get restMoney result:{}", jsonObject);
        } catch (Exception ex) {
            log.error("调用获取商户余额接口失败:", ex);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "获取商户可用余额失败,请稍后重试");
        }
        // getIntValue returns 0 when "code" is absent, so a response without a code passes this
        // check.
        int code = jsonObject.getIntValue("code");
        //错误码
        if (code != 0) {
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "获取商户可用余额失败,请稍后重试");
        }
        // getIntValue also returns 0 when "left_total_money" is missing, so a missing balance
        // reads as 0.
        return jsonObject.getJSONObject("data").getIntValue("left_total_money");
    }

    /**
     * 创建scrm账户
     *
     * @param corpId
     * @param corpName
     */
    @Override
    public PartnerInfoRespDto createScrmAccount(String corpId, String corpName, String mobile) {
        Map<String, String> params = new TreeMap<>();
        params.put("corp_id", corpId);
        params.put("corp_name", corpName);
        params.put("phone", mobile);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        JSONObject account = bjyPartnerService.bjyPost("scrm/account/create", params, Maps.newHashMap()).getJSONObject("data");
        // ObjectUtils.isEmpty treats both a null JSONObject and one with no keys as empty, since
        // JSONObject is a Map.
        if (ObjectUtils.isEmpty(account)) {
            return null;
        }
        PartnerInfoRespDto respDto = new PartnerInfoRespDto();
        respDto.setPartnerId(account.getString("partner_id"));
        respDto.setPartnerKey(account.getString("partner_key"));
        respDto.setSecretKey(account.getString("secret_key"));
        respDto.setEmail(account.getString("email"));
        respDto.setMobile(account.getString("mobile"));
        respDto.setPartnerName(account.getString("partner_name"));
        respDto.setPrivateDomainUrl(account.getString("private_domain_url"));// 商户专属链接
        return respDto;
    }

    /**
     * 根据企业id查询商户token
     *
     * @param corpId
     */
    @Override
    public String scrmLogin(String corpId) {
        Map<String, String> params = new TreeMap<>();
        params.put("corp_id", corpId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        try {
            JSONObject result = bjyPartnerService.bjyPost("scrm/login", params, Maps.newHashMap());
            log.info("getBjyToken params:{},code:{}", params, result == null ? null : result.getInteger("code"));
            return result.getJSONObject("data").getString("token");
        } catch (Exception e) {
            log.error("getBjyToken error", e);
        }
        return "";
    }

    /**
     * Same flow as scrmLogin but keyed by partner_id, with app_from fixed to "dxb" and posted to
     * the v2 login path.
     */
    @Override
    public String dxbLogin(String partnerId) {
        Map<String, String> params = new TreeMap<>();
        params.put("partner_id", partnerId);
        params.put("app_from", "dxb");
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        log.info("dxbLogin get params: {}", params);
        try {
            JSONObject result = bjyPartnerService.bjyPost("scrm/login/v2", params, Maps.newHashMap());
            log.info("dxbLogin params:{},code:{}", params, result == null ? null : result.getInteger("code"));
            return result.getJSONObject("data").getString("token");
        } catch (Exception e) {
            log.error("dxbLogin error", e);
        }
        return "";
    }

    /**
     * Copies the DTO's switches and callback URLs onto their remote key names and posts them with
     * the partner's credentials. It returns a JSON string recording what was sent and received;
     * the code is not checked.
     */
    @Override
    public String scrmAccountConfig(AccountConfigDto dto) {
        log.info("scrmAccountConfig dto: {}", dto);
        Map<String, String> param = Maps.newHashMap();
        param.put("live_chat_keywork_callback_url", dto.getKeywordCallBackUrl());
        param.put("enable_live_chat_keyword", dto.getEnableLiveKeyword());
        param.put("enable_user_event_callback", dto.getEnableUserEvent());
        param.put("user_event_callback_url", dto.getUserEventCallBackUrl());
        param.put("enable_live_sell_pc_student", dto.getEnableLiveSellPc());
        param.put("enable_use_lucky_bag", dto.getEnableUserLuckyBug());

        JSONObject response = bjyPartnerService.bjyPost(dto.getPartnerId(), dto.getToken(), "scrm/account/config", param);
        Map<String, String> result = Maps.newHashMap();
        // param and response are serialized first, so the outer JSON holds them as string values,
        // e.g. {"param":"{\"enable_live_chat_keyword\":\"1\"}",...}; fastjson's default
        // serialization drops null entries from these strings.
        result.put("param", JSON.toJSONString(param));
        result.put("response", JSON.toJSONString(response));
        result.put("url", "scrm/account/config");
        return JSON.toJSONString(result);
    }

    /**
     * Registers eight callback URLs for the partner and returns the same param/response/url JSON
     * string as scrmAccountConfig, without checking the response code.
     */
    @Override
    public String initAccount(InitAccountReqDto reqDto) {
        Map<String, String> param = Maps.newHashMap();
        param.put("user_event_callback_url", reqDto.getUserEventCallbackUrl());
        param.put("live_award_callback_url", reqDto.getLiveAwardCallbackUrl());
        param.put("live_chat_keyword_callback_url", reqDto.getLiveChatKeyworkCallbackUrl());
        param.put("live_room_callback_url", reqDto.getLiveRoomCallbackUrl());
        param.put("chat_message_callback_url", reqDto.getChatMessageCallbackUrl());
        param.put("live_operator_callback_url", reqDto.getLiveOperatorCallbackUrl());
        param.put("live_room_signal_push_callback_url", reqDto.getLiveSignalCallBackUrl());
        param.put("transcode_callback_url", reqDto.getLiveTranscodeCallbackUrl());
        log.info("initAccount param: {}", param);
        JSONObject response = bjyPartnerService.bjyPost(reqDto.getPartnerId(), reqDto.getToken(), "scrm/account/initAccount", param);
        Map<String, String> result = Maps.newHashMap();
        result.put("param", JSON.toJSONString(param));
        result.put("response", JSON.toJSONString(response));
        result.put("url", "scrm/account/initAccount");
        return JSON.toJSONString(result);
    }

    /**
     * 商户检测已开通的产品
     */
    @Override
    public AccountProductResp accountProduct(AccountBaseReq req) {
        log.info("accountProduct reqDto: {}", req);
        Map<String, String> queryParams = Maps.newHashMap();
        JSONObject jsonObject = null;
        try {
            jsonObject = bjyPartnerService.bjyPost(req.getPartnerId(), req.getToken(), "scrm/account/getProduct", queryParams);
            log.info("accountProduct result:{}", jsonObject);
        } catch (Exception ex) {
            log.error("accountProduct 调用接口失败:", ex);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "accountProduct 调用接口失败,请稍后重试");
        }
        int code = jsonObject.getIntValue("code");
        //错误码
        if (code != 0) {
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "accountProduct 调用接口失败,请稍后重试");
        }
        JSONArray product = jsonObject.getJSONObject("data").getJSONArray("product");
        // toJavaList converts each array element through fastjson into an Integer.
        List<Integer> productList = product.toJavaList(Integer.class);
        log.info("accountProduct product: {}, productList: {}", product, productList);
        AccountProductResp resp = new AccountProductResp();
        resp.setProduct(productList);
        return resp;
    }

    /**
     * 商户开通产品
     *
     * @param req
     */
    @Override
    public AccountProductResp openAccountProduct(AccountProductOpenReq req) {
        log.info("openAccountProduct reqDto: {}", req);
        Map<String, String> openParams = Maps.newHashMap();
        openParams.put("product_type", String.valueOf(req.getProductType()));
        JSONObject jsonObject = null;
        try {
            jsonObject = bjyPartnerService.bjyPost(req.getPartnerId(), req.getToken(), "scrm/account/openProduct", openParams);
            log.info("openAccountProduct result:{}", jsonObject);

        } catch (Exception ex) {
            log.error("openAccountProduct 调用接口失败:", ex);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "openAccountProduct 调用接口失败,请稍后重试");
        }
        int code = jsonObject.getIntValue("code");
        //错误码
        if (code != 0) {
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "openAccountProduct 调用接口失败,请稍后重试");
        }
        // getBoolean returns null when data is absent, so isOpen can be null even after a zero
        // code.
        Boolean isOpen = jsonObject.getBoolean("data");
        log.info("openAccountProduct isOpen: {}", isOpen);
        AccountProductResp resp = new AccountProductResp();
        resp.setIsOpen(isOpen);
        return resp;
    }

    /**
     * 获取ticket信息
     *
     * @param ticket
     */
    @Override
    public TicketInfoResp getTicketInfo(String ticket) {
        log.info("getTicketInfo ticket: {}", ticket);
        Map<String, String> params = Maps.newHashMap();
        params.put("ticket", ticket);
        JSONObject jsonObject = null;
        try {
            jsonObject = bjyPartnerService.bjyPostByOpenApi("ticketInfo", params);
            log.info("getTicketInfo result:{}", jsonObject);
        } catch (Exception ex) {
            log.error("getTicketInfo 调用接口失败:", ex);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "getTicketInfo 调用接口失败,请稍后重试");
        }
        int code = jsonObject.getIntValue("code");
        //错误码
        if (code != 0) {
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "getTicketInfo 调用接口失败,请稍后重试");
        }
        JSONObject data = jsonObject.getJSONObject("data");
        if (ObjectUtils.isEmpty(data)) {
            return null;
        }
        TicketInfoResp ticketInfoResp = JSONObject.parseObject(data.toJSONString(), TicketInfoResp.class);
        // Only a non-blank privateDomain is formatted; otherwise fullPrivateDomain keeps whatever
        // the mapping left in it.
        if (null != ticketInfoResp && StringUtils.isNotBlank(ticketInfoResp.getPrivateDomain())) {
            // MessageFormat substitutes {0}, so a pattern "{0}-site" with domain "abc" gives
            // "abc-site"; single quotes in the pattern act as quoting characters.
            ticketInfoResp.setFullPrivateDomain(MessageFormat.format(privateDomainTemplate, ticketInfoResp.getPrivateDomain()));
        }
        return ticketInfoResp;
    }

    /**
     * 查询直播间
     *
     * @param req
     */
    @Override
    public LiveInfoResp queryRoomInfo(AccountLiveInfoReq req) {
        log.info("queryRoomInfo req: {}", req);
        Map<String, String> params = Maps.newHashMap();
        params.put("room_id", String.valueOf(req.getRoomId()));
        JSONObject jsonObject = null;
        try {
            jsonObject = bjyPartnerService.bjyPost(req.getPartnerId(), req.getToken(), "scrm/room/info", params);
            log.info("queryRoomInfo result:{}", jsonObject);
        } catch (Exception ex) {
            log.error("queryRoomInfo 调用接口失败:", ex);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "queryRoomInfo 调用接口失败,请稍后重试");
        }
        int code = jsonObject.getIntValue("code");
        //错误码
        if (code != 0) {
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "queryRoomInfo 调用接口失败,请稍后重试");
        }
        JSONObject data = jsonObject.getJSONObject("data");
        if (ObjectUtils.isEmpty(data)) {
            return null;
        }
        return JSONObject.parseObject(data.toJSONString(), LiveInfoResp.class);
    }

    /**
     * Reads config values for the given key and product type and returns the raw data object, or
     * null when data is missing or empty.
     */
    @Override
    public JSONObject getAccountConfig(AccountGetConfigReq req) {
        log.info("getAccountConfig req: {}", req);
        Map<String, String> params = Maps.newHashMap();
        // The wire parameter is "keys", while updateAccountConfig sends "key".
        params.put("keys", String.valueOf(req.getKey()));
        params.put("product_type", String.valueOf(req.getProductType()));
        JSONObject jsonObject = null;
        try {
            // This path starts with a slash, unlike the others in this class, and is passed as
            // written.
            jsonObject = bjyPartnerService.bjyPost(req.getPartnerId(), req.getToken(), "/scrm/partner/getConfigs", params);
            log.info("getAccountConfig result:{}", jsonObject);
        } catch (Exception ex) {
            log.error("getAccountConfig 调用接口失败:", ex);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "getAccountConfig 调用接口失败,请稍后重试");
        }
        int code = jsonObject.getIntValue("code");
        // The server message is appended to the exception text. For example, code 1 with msg "x"
        // gives "getAccountConfig 调用接口失败:x", and an absent msg appends "null".
        String msg = jsonObject.getString("msg");
        //错误码
        if (code != 0) {
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "getAccountConfig 调用接口失败:" + msg);
        }
        JSONObject data = jsonObject.getJSONObject("data");
        if (ObjectUtils.isEmpty(data)) {
            return null;
        }
        return data;
    }

    /**
     * Writes one config value; it returns nothing, so success is signalled only by the absence of
     * a BusinessException.
     */
    @Override
    public void updateAccountConfig(AccountUpdateConfigReq req) {
        log.info("updateAccountConfig req: {}", req);
        Map<String, String> params = Maps.newHashMap();
        params.put("key", String.valueOf(req.getKey()));
        params.put("product_type", String.valueOf(req.getProductType()));
        params.put("value", String.valueOf(req.getValue()));
        JSONObject jsonObject = null;
        try {
            jsonObject = bjyPartnerService.bjyPost(req.getPartnerId(), req.getToken(), "/scrm/partner/updateConfig", params);
            log.info("updateAccountConfig result:{}", jsonObject);
        } catch (Exception ex) {
            log.error("updateAccountConfig 调用接口失败:", ex);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "updateAccountConfig 调用接口失败,请稍后重试");
        }
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        //错误码
        if (code != 0) {
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "updateAccountConfig 调用接口失败:" + msg);
        }
    }

    /**
     * 获取商户账户信息
     *
     * @param req
     */
    @Override
    public AccountInfoResp getAccountInfo(AccountBaseReq req) {
        log.info("getAccountInfo req: {}", req);
        Map<String, String> queryParams = Maps.newHashMap();
        JSONObject jsonObject = null;
        try {
            jsonObject = bjyPartnerService.bjyPost(req.getPartnerId(), req.getToken(), "scrm/account/getAccountInfo", queryParams);
            log.info("getAccountInfo result:{}", jsonObject);
        } catch (Exception ex) {
            log.error("getAccountInfo 调用接口失败:", ex);
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "getAccountInfo 调用接口失败,请稍后重试");
        }
        // As in the config methods, a non-zero code raises an error whose text ends with the
        // server's msg.
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        //错误码
        if (code != 0) {
            throw new BusinessException(ResultCode.BUSINESS_ERROR, "getAccountInfo 调用接口失败:" + msg);
        }
        JSONObject data = jsonObject.getJSONObject("data");
        if (ObjectUtils.isEmpty(data)) {
            return null;
        }
        return JSONObject.parseObject(data.toJSONString(), AccountInfoResp.class);
    }
}
