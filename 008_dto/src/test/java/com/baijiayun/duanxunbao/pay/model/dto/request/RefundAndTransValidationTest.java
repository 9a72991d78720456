/*
 * Pins the validation of refund-or-transfer requests, transfer targets, Alipay accounts and refund
 * lookups step by step, so the tests fix both each exact message and the order of checks. Account
 * rules change with identityType and, for bank cards, with accountType.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import com.baijiayun.duanxunbao.pay.model.dto.request.trans.AliPayAccount;
import com.baijiayun.duanxunbao.pay.model.dto.request.trans.TransTargetInfoReq;

import org.junit.jupiter.api.Test;

class RefundAndTransValidationTest {

    private static void refuses(Runnable validate, String message) {
        assertThatIllegalArgumentException().isThrownBy(validate::run).withMessage(message);
    }

    /**
     * Account with a number and the given identityType but no name or bank details.
     */
    private static AliPayAccount account(int identityType) {
        AliPayAccount account = new AliPayAccount();
        account.setRecAccNo("acc");
        account.setIdentityType(identityType);
        return account;
    }

    @Test
    void refundOrTransNeedsTypeAndAccount() {
        RefundOrTransRequest req = new RefundOrTransRequest();
        refuses(req::validate, "requestId不能为空");
        req.setRequestId("r1");
        refuses(req::validate, "转账类型不能为空");
        // Type 2 is rejected like a missing type; only 1 passes here.
        req.setPayTransType(2);
        refuses(req::validate, "转账类型不能为空");
        req.setPayTransType(1);
        refuses(req::validate, "转账账户不能为空");
        req.setAccountInfo(account(0));
        req.getAccountInfo().setRecAccNo("");
        refuses(req::validate, "recAccNo 不能为空");
        // An empty recAccNo fails but a whitespace-only one passes, so this check is for
        // emptiness, not blankness.
        req.getAccountInfo().setRecAccNo(" ");
        req.validate();
    }

    @Test
    void transTargetNeedsANumberTypeAndAccount() {
        TransTargetInfoReq req = new TransTargetInfoReq();
        req.setRequestId("r1");
        // A blank bizOrderNum alone fails; setting bizTransNum is enough.
        req.setBizOrderNum(" ");
        refuses(req::validate, "bizOrderNum, bizTransNum不能同时为空");
        req.setBizTransNum("t1");
        refuses(req::validate, "payTransType转账类型不能为空");
        req.setPayTransType(1);
        refuses(req::validate, "accountInfo不能为空");
        // identityType 3 is out of range, while 0 passes.
        req.setAccountInfo(account(3));
        refuses(req::validate, "identityType 类型错误");
        req.setAccountInfo(account(0));
        req.validate();
    }

    @Test
    void alipayAccountRulesPerIdentityType() {
        // -1 fails as out of range, and type 1 also needs a name.
        refuses(account(-1)::validate, "identityType 类型错误");
        refuses(account(1)::validate, "当identity_type=ALIPAY_LOGON_ID或BANKCARD_ACCOUNT时，name字段必填");
        AliPayAccount bank = account(2);
        bank.setName("Li");
        refuses(bank::validate, "accountType 不能为空,且取值为1或2,1:对公;2:对私");
        // Only 1 and 2 are valid account types; 3 fails like null.
        bank.setAccountType(3);
        refuses(bank::validate, "accountType 不能为空,且取值为1或2,1:对公;2:对私");
        bank.setAccountType(2);
        bank.validate();

        // a public account needs the bank code or all four branch fields
        bank.setAccountType(1);
        bank.setInstName("bank");
        bank.setInstProvince("p");
        bank.setInstCity("c");
        // Name, province and city without the branch name are not enough.
        refuses(bank::validate, "如果银行卡为对公，必须传递省市支行信息或者联行号");
        bank.setInstBranchName("b");
        bank.validate();
        bank.setInstName(null);
        // The bank code stands in for the now missing instName.
        bank.setBankCode("102");
        bank.validate();
    }

    @Test
    void refundLookupsNeedTheirNumbers() {
        RefundOrderReq refund = new RefundOrderReq();
        // An empty refund request fails on bizRefundNum, not on requestId.
        refuses(refund::validate, "bizRefundNum can not be null or empty");
        RefundQueryReq query = new RefundQueryReq();
        query.setBizOrderNum(" ");
        refuses(query::validate, "bizOrderNum can not be null or empty");
        query.setBizOrderNum("o1");
        query.validate();
        // bizTransNums defaults to an empty list that accepts adds.
        assertThat(query.getBizTransNums()).isEmpty();
        query.getBizTransNums().add("t1");
    }
}
