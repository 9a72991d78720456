/*
 * Pins the validation of GetOrCreateCustomerReq: six validators, each throwing
 * IllegalArgumentException with an exact message. All six reject a missing bizId first, and each
 * lookup path then demands its own ids. One request object is mutated step by step, so each
 * assertion depends on the fields set before it.
 */
package com.baijiayun.duanxunbao.customer.dto.req;

import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import org.junit.jupiter.api.Test;

class GetOrCreateCustomerReqTest {

    /**
     * Passes only if the call throws IllegalArgumentException with exactly this message, so
     * rewording a message breaks the test.
     */
    private static void refuses(Runnable validate, String message) {
        assertThatIllegalArgumentException().isThrownBy(validate::run).withMessage(message);
    }

    @Test
    void everyPathNeedsBizIdFirst() {
        GetOrCreateCustomerReq req = new GetOrCreateCustomerReq();
        // With nothing set, every validator fails on bizId, so that check runs before any id
        // check.
        for (Runnable validate : new Runnable[]{req::validate, req::validateByOfficial, req::validateByOfficialUnionId,
                req::validateByMobile, req::validateByXcx, req::validateByXcxUnionId}) {
            refuses(validate, "bizId不能为空");
        }
        req.setBizId(1L);
        // bizId alone satisfies the plain validate.
        req.validate();
    }

    @Test
    void eachPathNeedsItsOwnIds() {
        GetOrCreateCustomerReq req = new GetOrCreateCustomerReq();
        req.setBizId(1L);
        // A whitespace-only gzhOpenId counts as missing.
        req.setGzhOpenId(" ");
        refuses(req::validateByOfficial, "gzhOpenId不能为空");
        refuses(req::validateByMobile, "mobile不能为空");
        refuses(req::validateByXcx, "xcxOpenId不能为空");
        // with both ids missing, the official path reports unionId and the mini program path its openId
        refuses(req::validateByOfficialUnionId, "unionId不能为空");
        refuses(req::validateByXcxUnionId, "xcxOpenId不能为空");

        req.setUnionId("u");
        // Once unionId is present, the official union path fails on gzhOpenId, so it checks
        // unionId first.
        refuses(req::validateByOfficialUnionId, "gzhOpenId不能为空");
        req.setGzhOpenId("g");
        req.setMobile("m");
        req.setXcxOpenId("x");
        req.validateByOfficial();
        req.validateByOfficialUnionId();
        req.validateByMobile();
        req.validateByXcx();
        req.validateByXcxUnionId();
        // With xcxOpenId set, removing unionId makes the mini program union path fail on unionId.
        req.setUnionId(null);
        refuses(req::validateByXcxUnionId, "unionId不能为空");
    }
}
