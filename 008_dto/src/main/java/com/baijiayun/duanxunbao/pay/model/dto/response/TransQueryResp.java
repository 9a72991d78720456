/*
 * Serializable response describing one queried payout transaction: request and transaction
 * identifiers, payer and payee card and account details, amount, remark, third-party status and
 * message, completion and creation times, and a failure reason. Transaction type, status and
 * source type are bare Integer codes, and nothing in this class maps them to meanings.
 */
package com.baijiayun.duanxunbao.pay.model.dto.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class TransQueryResp implements Serializable {

    /**
     * 请求id
     */
    private String requestId;

    /**
     * 代付交易号
     */
    private String bizTransNum;

    /**
     * 交易类型
     */
    private Integer transType;

    /**
     * 应用id
     */
    private String appId;

    /**
     * 代付状态
     */
    private Integer status;

    /**
     * 支付交易号
     */
    private String transNum;

    /**
     * 外部订单号
     */
    private String outTransNum;

    /**
     * 出款人卡号
     */
    private String payeeCardNo;

    /**
     * 出款人账号信息
     */
    private String payeeAccountInfo;

    /**
     * 收款人卡号
     */
    private String recvCardNo;

    /**
     * 收款人账号信息
     */
    private String revAccountInfo;

    /**
     * 交易金额
     */
    private BigDecimal transAmount;


    /**
     * 备注
     */
    private String remark;

    /**
     * 三方状态
     */
    private String thirdPartStatus;
    /**
     * 三方消息
     */
    private String thirdPartMsg;

    /**
     * 交易完成时间
     */
    private Date paymentTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 来源类型
     */
    private Integer sourceType;
}
