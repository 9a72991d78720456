/*
 * Extends a refund request with transfer details; validate applies the inherited refund checks
 * first, then requires a transfer type that PayTransChannelType.get recognises and a non-null
 * account, whose own validate runs last.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.baijiayun.duanxunbao.pay.model.dto.request.trans.AliPayAccount;
import com.baijiayun.duanxunbao.pay.model.enums.PayTransChannelType;
import com.google.common.base.Preconditions;

import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class RefundOrTransRequest extends RefundRequest{

    /**
     * 转账类型
     */
    private Integer payTransType;

    /**
     * 转账账户信息
     */
    private AliPayAccount accountInfo;

    @Override
    public void validate() {
        super.validate();

        Preconditions.checkArgument(Objects.nonNull(this.payTransType) && PayTransChannelType.get(payTransType) != null, "转账类型不能为空");
        Preconditions.checkArgument(Objects.nonNull(accountInfo), "转账账户不能为空");
        accountInfo.validate();
    }
}
