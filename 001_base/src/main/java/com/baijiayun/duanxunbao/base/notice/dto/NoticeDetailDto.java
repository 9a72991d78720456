/*
 * Describes one recipient entry of a notice: who receives it, the template parameters and content,
 * and when it is sent. validate takes the notice type from the enclosing message and requires the
 * recipient field that type needs. It then normalizes the send settings in place. After validate,
 * sendType is never null, and sendTime is either the current time for immediate sends or the
 * caller's time for scheduled ones. Instances are Serializable, so the field set and
 * serialVersionUID affect anything that stores or transfers them.
 */
package com.baijiayun.duanxunbao.base.notice.dto;

import com.baijiayun.duanxunbao.common.enums.NoticeMsgEnum;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class NoticeDetailDto implements Serializable {
    /**
     * Fixed identifier for Java serialization. Changing it makes previously serialized forms
     * unreadable by this class.
     */
    private static final long serialVersionUID = -4046323675824442688L;
    /**
     * 消息接收人用户id
     * 系统通知必传userId
     */
    private Long userId;
    /**
     *     消息接收人企微userId
     *     企微通知必传weworkUserId
     */
    private String weworkUserId;
    /**
     * 	替换模板串中的变量
     */
    private Map<String,String> templateParam;
    /**
     * 消息发送时间，定时发送时必传
     */
    private Date sendTime;
    /**
     * 消息发送类型，0或为空：立即发送，其他：指定时间发送
     */
    private Integer sendType;
    /**
     * 模板内容
     */
    private String templateContent;

    /**
     * The type argument is compared with Objects.equals, so a null or other type matches neither
     * branch and no recipient id is required. Besides checking, this method writes sendType and
     * may overwrite sendTime.
     */
    public void validate(Integer type) {
        if (Objects.equals(type, NoticeMsgEnum.SYSTEM.getValue())) {
            Preconditions.checkArgument(this.userId != null, "系统通知userId必传");
        } else if (Objects.equals(type, NoticeMsgEnum.WEWORK.getValue())) {
            Preconditions.checkArgument(this.weworkUserId != null, "企微通知weworkUserId必传");
        }

        // A missing sendType becomes 0 and stays stored, so later readers see 0 instead of null.
        sendType = Optional.ofNullable(this.sendType).orElse(0);
        // Example: a sendType of null or 0 sets sendTime to now, replacing any time the caller
        // gave. A sendType of 1, or any other non-zero value, keeps the caller's sendTime and
        // requires it to be set. Calling validate twice on an immediate send moves sendTime to the
        // later call.
        if (sendType == 0) {
            sendTime = new Date();
        } else {
            Preconditions.checkArgument(this.sendTime != null, "定时发送时sendTime必传");
        }
    }
    public Long getUserId() {
        return this.userId;
    }

    public String getWeworkUserId() {
        return this.weworkUserId;
    }

    public Map<String, String> getTemplateParam() {
        return this.templateParam;
    }

    public Date getSendTime() {
        return this.sendTime;
    }

    public Integer getSendType() {
        return this.sendType;
    }

    public String getTemplateContent() {
        return this.templateContent;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setWeworkUserId(final String weworkUserId) {
        this.weworkUserId = weworkUserId;
    }

    public void setTemplateParam(final Map<String, String> templateParam) {
        this.templateParam = templateParam;
    }

    public void setSendTime(final Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendType(final Integer sendType) {
        this.sendType = sendType;
    }

    public void setTemplateContent(final String templateContent) {
        this.templateContent = templateContent;
    }

    /**
     * Compares userId, sendType, weworkUserId, templateParam, sendTime and templateContent with
     * null-safe equals. templateParam uses Map.equals, so two maps with the same entries match
     * whatever their map class. sendTime uses Date.equals, which compares millisecond values.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NoticeDetailDto)) {
            return false;
        } else {
            NoticeDetailDto other = (NoticeDetailDto)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$userId = this.getUserId();
                Object other$userId = other.getUserId();
                if (this$userId == null) {
                    if (other$userId != null) {
                        return false;
                    }
                } else if (!this$userId.equals(other$userId)) {
                    return false;
                }

                // Exits the labeled block when both sendType values are null or equal, and
                // otherwise returns false.
                sendTypeMatch: {
                    Object this$sendType = this.getSendType();
                    Object other$sendType = other.getSendType();
                    if (this$sendType == null) {
                        if (other$sendType == null) {
                            break sendTypeMatch;
                        }
                    } else if (this$sendType.equals(other$sendType)) {
                        break sendTypeMatch;
                    }

                    return false;
                }

                Object this$weworkUserId = this.getWeworkUserId();
                Object other$weworkUserId = other.getWeworkUserId();
                if (this$weworkUserId == null) {
                    if (other$weworkUserId != null) {
                        return false;
                    }
                } else if (!this$weworkUserId.equals(other$weworkUserId)) {
                    return false;
                }

                Object this$templateParam = this.getTemplateParam();
                Object other$templateParam = other.getTemplateParam();
                if (this$templateParam == null) {
                    if (other$templateParam != null) {
                        return false;
                    }
                } else if (!this$templateParam.equals(other$templateParam)) {
                    return false;
                }

                Object this$sendTime = this.getSendTime();
                Object other$sendTime = other.getSendTime();
                if (this$sendTime == null) {
                    if (other$sendTime != null) {
                        return false;
                    }
                } else if (!this$sendTime.equals(other$sendTime)) {
                    return false;
                }

                Object this$templateContent = this.getTemplateContent();
                Object other$templateContent = other.getTemplateContent();
                if (this$templateContent == null) {
                    if (other$templateContent != null) {
                        return false;
                    }
                } else if (!this$templateContent.equals(other$templateContent)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof NoticeDetailDto;
    }

    /**
     * Folds the six fields in the same order as equals, multiplying by 59 per step and adding 43
     * for a null. Because validate rewrites sendType and may rewrite sendTime, the hash can change
     * when validate runs. An instance used as a hash set element or map key must not be validated
     * while it is stored there.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $sendType = this.getSendType();
        result = result * PRIME + ($sendType == null ? 43 : $sendType.hashCode());
        Object $weworkUserId = this.getWeworkUserId();
        result = result * PRIME + ($weworkUserId == null ? 43 : $weworkUserId.hashCode());
        Object $templateParam = this.getTemplateParam();
        result = result * PRIME + ($templateParam == null ? 43 : $templateParam.hashCode());
        Object $sendTime = this.getSendTime();
        result = result * PRIME + ($sendTime == null ? 43 : $sendTime.hashCode());
        Object $templateContent = this.getTemplateContent();
        result = result * PRIME + ($templateContent == null ? 43 : $templateContent.hashCode());
        return result;
    }

    /**
     * Includes templateParam through Map.toString and sendTime through Date.toString.
     */
    public String toString() {
        return "NoticeDetailDto(userId=" + this.getUserId() + ", weworkUserId=" + this.getWeworkUserId() + ", templateParam=" + this.getTemplateParam() + ", sendTime=" + this.getSendTime() + ", sendType=" + this.getSendType() + ", templateContent=" + this.getTemplateContent() + ")";
    }

}
