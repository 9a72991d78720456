/*
 * Tests the validate methods of the notice, share and common-URL request objects, and the
 * SettingEnum lookup by string. Each test starts from an empty object and fills one field at a
 * time. After each step it checks the message of the IllegalArgumentException thrown next. This
 * proves the order of the checks as well as which fields they need. Passing runs also confirm the
 * defaults that validate writes back into the object.
 */
package com.baijiayun.duanxunbao.base;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import com.baijiayun.duanxunbao.base.commonurl.dto.req.CreateCommonUrlReq;
import com.baijiayun.duanxunbao.base.notice.dto.NoticeDetailDto;
import com.baijiayun.duanxunbao.base.notice.dto.NoticeMsgDto;
import com.baijiayun.duanxunbao.base.notice.dto.NoticeMsgReq;
import com.baijiayun.duanxunbao.base.notice.dto.NoticeTmpReqDto;
import com.baijiayun.duanxunbao.base.sms.dto.CreateShareRecordReq;
import com.baijiayun.duanxunbao.base.sms.dto.SetSharePlanReq;
import com.baijiayun.duanxunbao.base.sms.dto.UpdateSharePlanReq;
import com.baijiayun.duanxunbao.base.system.enums.SettingEnum;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class RequestValidationTest {

    /**
     * Runs the validation and requires an IllegalArgumentException whose message equals the given
     * text exactly, so a change in check order or wording fails the test.
     */
    private static void refuses(Runnable validate, String message) {
        assertThatIllegalArgumentException().isThrownBy(validate::run).withMessage(message);
    }

    @Test
    void noticeMsgChecksTypeCorpAndDetailsThenFillsDefaults() {
        NoticeMsgDto msg = new NoticeMsgDto();
        refuses(msg::validate, "bizId is null");
        msg.setBizId(1L);
        refuses(msg::validate, "type is null");
        msg.setType(3);
        // Type 3 is rejected while 2 passes this check, so only the two known notice types are
        // accepted.
        refuses(msg::validate, "type is error");
        msg.setType(2);
        refuses(msg::validate, "发企微通知时corpId必传");
        msg.setCorpId("corp");
        refuses(msg::validate, "detailList is null");
        NoticeDetailDto detail = new NoticeDetailDto();
        msg.setDetailList(List.of(detail));
        refuses(msg::validate, "企微通知weworkUserId必传");
        // An empty weworkUserId already passes the presence check. With sendType 1, the next
        // failure is the missing scheduled time.
        detail.setWeworkUserId("");
        detail.setSendType(1);
        refuses(msg::validate, "定时发送时sendTime必传");
        Date at = new Date(0);
        detail.setSendTime(at);
        msg.validate();
        // An absent operatorId is filled with -1, and a scheduled send keeps the very Date
        // instance it was given.
        assertThat(msg.getOperatorId()).isEqualTo(-1L);
        assertThat(detail.getSendTime()).isSameAs(at);

        // a system notice needs the user id, no corp id, and sends at once when sendType is missing
        msg.setType(1);
        msg.setCorpId(null);
        detail.setSendType(null);
        refuses(msg::validate, "系统通知userId必传");
        detail.setUserId(5L);
        msg.validate();
        // With sendType null, validate writes 0 and replaces the send time with the current time,
        // which is later than the epoch value set before.
        assertThat(detail.getSendType()).isZero();
        assertThat(detail.getSendTime()).isAfter(at);
    }

    @Test
    void noticeReqAndTemplateFillDefaults() {
        NoticeMsgReq req = new NoticeMsgReq();
        refuses(req::validate, "bizId is null");
        req.setBizId(1L);
        refuses(req::validate, "toUser is null");
        req.setToUser(2L);
        // Content made only of spaces counts as missing; non-blank content is trimmed, so " hi "
        // becomes "hi".
        req.setContent("  ");
        refuses(req::validate, "content is null");
        req.setContent(" hi ");
        req.setSendTime(new Date(0));
        req.validate();
        assertThat(req.getContent()).isEqualTo("hi");
        assertThat(req.getFromUser()).isEqualTo(-1L);
        assertThat(req.getSendType()).isZero();
        // With sendType 0 any supplied sendTime is overwritten by the current time, and fromUser
        // defaults to -1.
        assertThat(req.getSendTime()).isAfter(new Date(0));
        req.setSendType(1);
        req.setSendTime(null);
        // Switching to sendType 1 without a time fails, so scheduled requests must carry sendTime.
        refuses(req::validate, "定时发送时必传");

        NoticeTmpReqDto tmp = new NoticeTmpReqDto();
        tmp.setBizId(1L);
        refuses(tmp::validate, "templateCode is null");
        tmp.setTemplateCode("c");
        refuses(tmp::validate, "templateContent is null");
        tmp.setTemplateContent("t");
        refuses(tmp::validate, "templateType is null");
        tmp.setTemplateType(1);
        tmp.validate();
        // A template that passes validation gets operatorId -1 when none was set.
        assertThat(tmp.getOperatorId()).isEqualTo(-1L);
    }

    @Test
    void shareRequestsNeedTypeLinkAndAdRule() {
        CreateShareRecordReq record = new CreateShareRecordReq();
        // Share records need fkType before the link number is checked.
        refuses(record::validate, "fkType不能为空");
        record.setFkType(1);
        refuses(record::validate, "获客链接num不能为空");
        record.setCustomerAcquisitionLinkNum("n");
        record.validate();

        SetSharePlanReq plan = new SetSharePlanReq();
        plan.setFkType(1);
        refuses(plan::validate, "linkNum不能为空");
        plan.setLinkNum("n");
        refuses(plan::validate, "isAddFriendConfigEnable不能为空");
        plan.setIsAddFriendConfigEnable(0);
        plan.validate();

        UpdateSharePlanReq update = new UpdateSharePlanReq();
        refuses(update::validate, "fkType不能为空");
        update.setFkType(1);
        // fkType 1 needs weworkAllocRuleNum, while fkType 2 passes without it.
        refuses(update::validate, "weworkAllocRuleNum不能为空");
        update.setFkType(2);
        update.validate();
    }

    @Test
    void commonUrlNeedsScopeOnlyForAuthLinks() {
        CreateCommonUrlReq req = new CreateCommonUrlReq();
        refuses(req::validate, "bizId不能为空");
        req.setBizId(1L);
        refuses(req::validate, "originUrl不能为空");
        req.setOriginUrl("http://a");
        // A null urlType and the unknown value 4 both give the same "does not exist" message.
        refuses(req::validate, "urlType不存在");
        req.setUrlType(4);
        refuses(req::validate, "urlType不存在");
        // Type 2 needs no scope, but types 1 and 3 do, and any non-empty scope then satisfies
        // them.
        req.setUrlType(2);
        req.validate();
        req.setUrlType(1);
        refuses(req::validate, "scope不能为空");
        req.setUrlType(3);
        refuses(req::validate, "scope不能为空");
        req.setScope("snsapi_base");
        req.validate();
    }

    @Test
    void settingLookupFallsBackToUnknown() {
        // An exact code maps to its constant, while a code with no match and a blank string both
        // fall back to UNKNOWN.
        assertThat(SettingEnum.getEnum("refund_reason")).isEqualTo(SettingEnum.REFUND_REASON);
        assertThat(SettingEnum.getEnum("mobileencrypt")).isEqualTo(SettingEnum.UNKNOWN);
        assertThat(SettingEnum.getEnum(" ")).isEqualTo(SettingEnum.UNKNOWN);
    }
}
