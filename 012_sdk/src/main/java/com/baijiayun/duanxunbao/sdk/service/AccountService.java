package com.baijiayun.duanxunbao.sdk.service;

import com.alibaba.fastjson.JSONObject;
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

/**
 * 账户服务
 */
public interface AccountService {

    /**
     * 绑定账号
     */
    @Deprecated
    PartnerInfoRespDto bindAccount(AccountBindReq accountBindReq);

    /**
     * 手机号验证账号是否存在
     *
     * @Param mobilePhone
     */
    PartnerInfoRespDto isPhoneExist(String mobilePhone);

    /**
     * 获取账户信息
     */
    PartnerInfoRespDto getPrivateInfo(String partnerId);

    /**
     * 获取账户余额
     */
    int getAccountRestMoney(AccountBaseReq accountBaseReq);

    /**
     * 创建账户
     */
    PartnerInfoRespDto createScrmAccount(String corpId, String corpName, String mobile);

    /**
     * scrm登陆URL
     */
    @Deprecated
    String scrmLogin(String corpId);

    /**
     * dxb登陆URL
     */
    String dxbLogin(String account);

    /**
     * scrm账户配置URL
     */
    String scrmAccountConfig(AccountConfigDto accountConfigDto);


    /**
     * 初始化账号信息
     */
    String initAccount(InitAccountReqDto initAccountReqDto);

    /**
     * 获取产品
     */
    AccountProductResp accountProduct(AccountBaseReq accountBaseReq);

    /**
     * 开通产品
     */
    AccountProductResp openAccountProduct(AccountProductOpenReq accountProductOpenReq);

    /**
     * 获取分享链接的票据
     */
    TicketInfoResp getTicketInfo(String ticket);

    /**
     * 根据业务方直播平台账号id获取直播间信息
     */
    LiveInfoResp queryRoomInfo(AccountLiveInfoReq accountLiveInfoReq);

    /**
     * 配置中心获取渠道配置
     */
    JSONObject getAccountConfig(AccountGetConfigReq accountGetConfigReq);

    /**
     * 配置中心更新渠道配置
     */
    void updateAccountConfig(AccountUpdateConfigReq accountUpdateConfigReq);

    /**
     * 获取内容
     *
     * @param account
     * @return
     */
    AccountInfoResp getAccountInfo(AccountBaseReq account);
}
