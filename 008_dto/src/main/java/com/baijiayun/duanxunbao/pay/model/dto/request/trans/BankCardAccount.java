/*
 * Bank-card payee details on top of the inherited account number; the base validate() applies,
 * checking only recAccNo.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request.trans;

import lombok.Data;

@Data
public class BankCardAccount extends BaseAccountInfo {
    /**
     * 收款人真实姓名
     */
    private String recUserName;

    /**
     * 收款账户开户行城市（中文）
     */
    private String recCityNameCN;

    /**
     * 收款账户开户行名称（中文）
     */
    private String recBankNameCN;

    /**
     * 银行预留手机号
     */
    private String customerPhone;
}
