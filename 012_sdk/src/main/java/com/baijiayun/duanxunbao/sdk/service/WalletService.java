package com.baijiayun.duanxunbao.sdk.service;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * Wallet operations. Every method takes the partner account and token first. Parameters travel in
 * a plain String-to-String map, so key names and value formats are not checked at compile time.
 * partnerInfoList instead takes a list of partner ids. The three export methods return void and
 * take the HttpServletResponse, so they give nothing back to the caller directly. The other
 * results are typed as Object and must be inspected or cast.
 */
public interface WalletService {
    /**
     * 账户信息的接口
     * @param account
     * @param token
     * @param partnerId
     * @return
     */
    Object partnerInfoList(String account, String token, List<String> partnerId);

    /**
     * 获取账户信息
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object accountInfo(String account, String token, Map<String,String> params);

    /**
     * 获取微信支付二维码
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object wxPayQrcode(String account, String token, Map<String, String> params);

    /**
     * 获取支付状态
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object getPayStatus(String account, String token, Map<String, String> params);

    /**
     * 线下转账
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object payOffline(String account, String token, Map<String, String> params);

    /**
     * 消费统计的接口
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object consumeStatisticsByMonth(String account, String token, Map<String, String> params);

    /**
     *获取网银在线支付信息
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object getBankVirtualAccount(String account, String token, Map<String, String> params);

    /**
     * 导出消费明细
     * @param account
     * @param token
     * @param params
     * @param response
     */
    void exprotConsumeStatisticsByMonth(String account,String token, Map<String,String> params, HttpServletResponse response);

    /**
     * 收入清单
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object getRevenueList(String account,String token, Map<String,String> params);

    /**
     * 导出收入清单
     * @param account
     * @param token
     * @param params
     * @param response
     */
    void exportRevenueList(String account,String token, Map<String,String> params, HttpServletResponse response);

    /**
     * 收入转账
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object getBillList(String account,String token, Map<String,String> params);

    /**
     * 导出转账明细
     * @param account
     * @param token
     * @param params
     * @param response
     */
    void exportBillList(String account,String token, Map<String,String> params, HttpServletResponse response);

    /**
     * 获取线下入账的列表
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object getConfirmationList(String account,String token, Map<String,String> params);

    /**
     * 确认款项
     * @param account
     * @param token
     * @param params
     * @return
     */
    Object confirm(String account,String token, Map<String,String> params);
}
