/*
 * Holds payee details for an Alipay transfer and checks them: the inherited account number always,
 * then name, account type and bank details depending on identityType.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request.trans;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class AliPayAccount extends BaseAccountInfo implements Serializable {


    /**
     * 0：真实姓名+ALIPAY_USER_ID
     * 1: ALIPAY_LOGON_ID+真实姓名
     * 2: 银行卡号+真实姓名
     */
    private int identityType;

    /**
     * 收款人真实姓名
     */
    private String name;

    /**
     * accountType=1：对公
     * accountType=2：对私
     */
    private Integer accountType;

    /**
     * 收款人银行卡机构名称
     * accountType=1 对公且未传 bankCode 时必传
     */
    private String instName;

    /**
     * 收款人银行卡所在省
     * accountType=1 对公且未传 bankCode 时必传
     */
    private String instProvince;

    /**
     * 收款人银行卡所在市
     * accountType=1 对公且未传 bankCode 时必传
     */
    private String instCity;


    /**
     * 收款人银行卡支行名称
     * accountType=1 对公且未传 bankCode 时必传
     */
    private String instBranchName;

    /**
     * 联行号
     * accountType=1 对公时，可代替省市支行信息
     */
    private String bankCode;

    @Override
    public void validate() {
        super.validate();

        // identityType must be 0, 1 or 2; anything else throws IllegalArgumentException before the
        // later checks run.
        Preconditions.checkArgument(identityType>=0 && identityType<=2, "identityType 类型错误");
        // Types 1 and 2 need a non-empty name; type 0 skips this check.
        if(identityType >= 1) {
            Preconditions.checkArgument(StringUtils.isNotEmpty(name), "当identity_type=ALIPAY_LOGON_ID或BANKCARD_ACCOUNT时，name字段必填");
        }
        if(identityType == 2) {
            // Bank-card payees need accountType 1 or 2; the nonNull test here keeps the unboxing
            // on the next line from throwing NullPointerException.
            Preconditions.checkArgument(Objects.nonNull(accountType) && accountType >= 1 && accountType <= 2,
                    "accountType 不能为空,且取值为1或2,1:对公;2:对私");
            if (accountType == 1) {
                // A corporate card passes with a non-blank bankCode alone, or else needs all four
                // branch fields, so a blank bankCode with a blank instCity fails.
                Preconditions.checkArgument(StringUtils.isNotBlank(bankCode) || (StringUtils.isNotBlank(instName) &&
                                StringUtils.isNotBlank(instProvince) &&
                                StringUtils.isNotBlank(instCity) &&
                                StringUtils.isNotBlank(instBranchName)),
                        "如果银行卡为对公，必须传递省市支行信息或者联行号");
            }
        }
    }
}
