/*
 * Holds the relative request paths of partner-facing HTTP endpoints as public string constants,
 * grouped by comment into account, IP, product, live room, channel config, config page, wallet,
 * SMS, call center, electronic contract and ticket. The class has no methods or state, so callers
 * read the constants directly. Paths sit under one of two prefixes, "scrm/" or "scrm_api/", and
 * the ticket path uses neither. A new path should therefore copy the form of its group rather than
 * assume a single root.
 */
package com.baijiayun.duanxunbao.sdk.service;

/**
 * Every member is a static final String with a literal value, so each is a compile-time constant
 * that Java inlines into the classes reading it; changing a path means recompiling those readers
 * too.
 */
public class ScrmOpenUrl {
    /**
     * 账号
     */
    public static final String CREATE_ACCOUNT = "scrm/account/create";
    public static final String LOGIN_URL = "scrm/login";
    /**
     * Same path as LOGIN_URL with a "/v2" segment appended.
     */
    public static final String LOGIN_URL_DXB = "scrm/login/v2";
    public static final String ACCOUNT_BIND = "scrm/account/bind";
    /**
     * Unlike the other account paths, this one sits under "scrm_api/" rather than "scrm/".
     */
    public static final String ACCOUNT_GET_BALANCE = "scrm_api/account/getBalance";
    public static final String ACCOUNT_PHONE_EXIST = "scrm/account/isPhoneExist";
    public static final String ACCOUNT_PRIVATE_INFO = "scrm/account/privateInfo";

    /**
     * IP
     */
    public static final String IP_INFO = "scrm_api/ip/batchGetIpInfo";
    /**
     * 绑定账号新版
     */
    public static final String INIT_ACCOUNT = "scrm/account/initAccount";

    /**
     * 直播产品
     */
    public static final String ACCOUNT_PRODUCT = "scrm/account/getProduct";
    /**
     * Pairs with ACCOUNT_PRODUCT: same "scrm/account/" base, with openProduct in place of
     * getProduct.
     */
    public static final String ACCOUNT_PRODUCT_OPEN = "scrm/account/openProduct";

    public static final String LIVE_ROOM_INFO = "scrm/room/info";
    /**
     * 渠道配置
     */
    public static final String ACCOUNT_GET_CONFIG = "/scrm/partner/getConfigs";
    /**
     * This and ACCOUNT_GET_CONFIG are the only non-contract paths that begin with a slash. Keep
     * the slash as written, since how a path joins a base address is decided where it is used.
     */
    public static final String ACCOUNT_UPDATE_CONFIG = "/scrm/partner/updateConfig";

    /**
     * scrm配置页
     */
    public static final String SCRM_ACCOUNT_CONFIG = "scrm/account/config";

    /**
     * Distinct from WALLET_ACCOUNT_INFO ("scrm/account/info") and ACCOUNT_PRIVATE_INFO, though all
     * three sit under "scrm/account/".
     */
    public static final String SCRM_ACCOUNT_GETINFO = "scrm/account/getAccountInfo";

    /**
     * 钱包
     */
    //根据partnerId批量获取partner数据
    public static final String WALLET_ACCOUNT_BATCH_URL = "scrm/partner/list";
    //账户信息
    public static final String WALLET_ACCOUNT_INFO = "scrm/account/info";
    //微信支付二维码
    public static final String WALLET_WX_PAY_QRCODE = "scrm/order/wxPayQrcode";
    //获取支付状态
    public static final String WALLET_PAY_STATUS = "scrm/order/getPayStatus";
    //线下支付
    public static final String WALLET_PAY_OFFLINE = "scrm/order/payOffline";
    //消耗统计
    public static final String WALLET_CONSUME_STATISTICS_MOUTH = "scrm/bill/consumeStatisticsByMonth";
    //获取网银在线的支付的账户信息
    public static final String WALLET_BANK_VIRTUAL_ACCOUNT = "scrm/order/getBankVirtualAccount";
    //获取导出消耗统计数据
    public static final String WALLET_EXPORT_CONSUMER_STATISTICS_MOUTH = "scrm/bill/exprotConsumeStatisticsByMonth";
    //获取收入统计的接口
    public static final String WALLET_REVENUE_LIST = "scrm/bill/getRevenueList";
    //导出收入清单
    public static final String WALLET_EXPORT_REVENUE_LIST = "scrm/bill/exportRevenueList";
    //支出清单
    public static final String WALLET_BILL_LIST = "scrm/bill/getBillList";
    //支出清单导出
    public static final String WALLET_EXPORT_BILL_LIST = "scrm/bill/exportBillList";
    //获取账户支出的接口
    public static final String WALLET_CONFIRMATION_LIST = "scrm/bill/getConfirmationList";
    //账户确认的接口
    public static final String WALLET_CONFIRM = "scrm/bill/confirm";



    /**
     * 短信
     */
    //确认剩余条数
    public static final String SMS_CHECK_URL = "scrm/sms/availableQuantity";
    //修改条数
    public static final String SMS_EDIT_PRICE = "scrm/sms/editPrice";
    //通知对象信息
    public static final String SMS_NOTICE_SEND_INFO = "scrm/sms/noticeSendInfo";
    //通知内容发送
    public static final String SMS_NOTICE_SEND = "scrm/sms/noticeSend";
    //短信开通
    public static final String SMS_OPEN_URL = "scrm/sms/open";
    //短信发送获取结果
    public static final String SMS_SEND_DETAIL = "scrm/sms/sendDetail";
    //发送短信
    public static final String SMS_SEND_URL = "scrm/sms/send";
    //模板删除
    public static final String SMS_TEMPLATE_DEL = "scrm/sms/templateDelete";
    //获取模板信息
    public static final String SMS_TEMPLATE_INFO = "scrm/sms/templateInfo";
    //上传模板到攀鹏
    public static final String SMS_TEMPLATE_UPLOAD = "scrm/sms/templateUpload";


    /**
     * 呼叫中心
     */
    public static final String CALL_ANSWER_REGISTER = "scrm_api/call/answerRegister";
    /**
     * Every call-center path sits under "scrm_api/call/", and those acting on a single agent add a
     * "member/" segment, as this one does.
     */
    public static final String CALL_APPLY_EXTEN = "scrm_api/call/member/applyExten";
    public static final String CALL_REGISTER = "scrm_api/call/callRegister";
    public static final String CALL_CHANGE_CONFIG = "scrm_api/call/changeConfig";
    public static final String CALL_CLICK_2_CALL = "scrm_api/call/click2Call";
    public static final String CALL_OPEN = "scrm_api/call/open";
    public static final String CALL_CLOSE = "scrm_api/call/close";
    public static final String CALL_RELEASE = "scrm_api/call/releaseCall";
    public static final String CALL_MEMBER_DEL = "scrm_api/call/member/delete";
    public static final String CALL_MEMBER_ADD = "scrm_api/call/member/add";
    public static final String CALL_MEMBER_EDIT = "scrm_api/call/member/edit";
    public static final String CALL_MEMBER_INFO = "scrm_api/call/member/info";
    public static final String CALL_MEMBER_FORBIDDEN = "scrm_api/call/member/forbidden";
    public static final String CALL_MEMBER_SIGN_IN_OOUT = "scrm_api/call/member/signInOrOut";
    public static final String CALL_SESSION_ID = "scrm_api/call/getCallSessionId";
    public static final String CALL_LINES = "scrm_api/call/getLines";
    public static final String CALL_VOICE = "scrm_api/call/getVoiceUrl";
    public static final String CALL_HAND_UP = "scrm_api/call/handup";
    public static final String CALL_RL_CONFIG = "scrm_api/call/rlConfig";
    public static final String CALL_RL_EXTEN_LIST = "scrm_api/call/rlExtenList";
    public static final String CALL_VOICE_CALL = "scrm_api/call/voiceCall";

    /**
     * 电子合同
     */
    public static final String CONTRACT_SIGN = "/scrm_api/visa/contractSign";
    /**
     * Four contract paths begin with a slash: CONTRACT_SIGN, this one, CONTRACT_CORP_CERT_INFO and
     * CONTRACT_CUSTOM_SIGN. The rest do not.
     */
    public static final String CONTRACT_GENERATE = "/scrm_api/visa/generateContract";
    public static final String CONTRACT_TEMPLATE_KEY = "scrm_api/visa/getPdfTemplateKeys";
    public static final String CONTRACT_AUTO_AUTH_SIGN = "scrm_api/visa/beforeAuthSign";
    public static final String CONTRACT_CORP_CERT_INFO = "/scrm_api/visa/companyCertInfo";
    public static final String CONTRACT_CUSTOM_SIGN = "/scrm_api/visa/customSignature";
    public static final String CONTRACT_ONLINE_EDIT = "scrm_api/visa/getDocStream";
    public static final String CONTRACT_OPEN = "scrm_api/visa/open";
    /**
     * The only contract-group path outside "scrm_api/visa/"; it sits under "scrm_api/common/oss/"
     * instead.
     */
    public static final String CONTRACT_OSS_FULL_URL = "scrm_api/common/oss/getFullUrl";
    public static final String CONTRACT_PERSON_CERT_INFO = "scrm_api/visa/personCertInfo";
    public static final String CONTRACT_REGISTER = "scrm_api/visa/accountRegister";
    public static final String CONTRACT_TEMPLATE_UPLOAD = "scrm_api/visa/uploadTemplateDocs";
    public static final String CONTRACT_VERIFY = "scrm_api/visa/accountVerifyUrl";


    /**
     * A bare single segment with neither "scrm/" nor "scrm_api/" before it.
     */
    public static final String GET_TICKET_INFO = "ticketInfo";
}
