/*
 * Describes a notice to send for a business id: its type, operator, content, template code, source
 * reference and a list of per-recipient details. validate checks the message-level fields and
 * fills operatorId with -1 when it is missing. It then validates every detail against the message
 * type, which also normalizes each detail's send settings. Callers should run validate before
 * reading operatorId or a detail's sendType and sendTime, since validate fills those in. equals,
 * hashCode and toString include the detail list, so they descend into each NoticeDetailDto.
 */
package com.baijiayun.duanxunbao.base.notice.dto;

import com.baijiayun.duanxunbao.common.enums.NoticeMsgEnum;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class NoticeMsgDto implements Serializable {
    /**
     * Fixed identifier for Java serialization of this class.
     */
    private static final long serialVersionUID = 7474678931362041321L;
    /**
     * 业务id
     */
    private Long bizId;
    /**
     * 操作者id，为空时取-1
     */
    private Long operatorId;
    /**
     * 企微id
     */
    private String corpId;
    /**
     * 通知明细列表
     */
    private List<NoticeDetailDto> detailList;
    /**
     * 内容
     */
    private String content;
    /**
     * 类型：系统通知或企微通知
     */
    private Integer type;
    /**
     * 业务来源类型
     */
    private Integer fkType;
    /**
     * 业务来源id
     */
    private String fkId;
    /**
     * 企微消息模板code
     */
    private String templateCode;


    /**
     * Checks run in order, and the first failure throws IllegalArgumentException with its message.
     * type must be non-null and resolvable by NoticeMsgEnum.get before any type-dependent step
     * runs. Fields set before a later failure stay set, so a failed call can still leave
     * operatorId filled.
     */
    public void validate(){
        Preconditions.checkArgument(this.bizId != null, "bizId is null");
        Preconditions.checkArgument(this.type != null, "type is null");
        // A type for which NoticeMsgEnum.get returns null fails here, so the detail checks below
        // never run for such a type.
        Preconditions.checkArgument(NoticeMsgEnum.get(this.type) != null, "type is error");
        // Example: a null operatorId becomes -1L, and an operatorId of 7 stays 7.
        operatorId = Optional.ofNullable(operatorId).orElse(-1L);
        if(type == NoticeMsgEnum.WEWORK.getValue()){
            Preconditions.checkArgument(StringUtils.isNotBlank(this.corpId),"发企微通知时corpId必传");
        }
        // A null list and an empty list both fail, since CollectionUtils.isNotEmpty is false for
        // each.
        Preconditions.checkArgument(CollectionUtils.isNotEmpty(this.detailList), "detailList is null");
        // Each detail is checked with the message's type, so every detail follows the same
        // recipient rule. Elements must be non-null. The first failing detail stops the loop,
        // leaving earlier details already normalized.
        detailList.forEach(it->{
            it.validate(this.type);
        });
    }

    public Long getBizId() {
        return this.bizId;
    }

    public Long getOperatorId() {
        return this.operatorId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public List<NoticeDetailDto> getDetailList() {
        return this.detailList;
    }

    public String getContent() {
        return this.content;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getFkType() {
        return this.fkType;
    }

    public String getFkId() {
        return this.fkId;
    }

    public String getTemplateCode() {
        return this.templateCode;
    }

    public void setBizId(final Long bizId) {
        this.bizId = bizId;
    }

    public void setOperatorId(final Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setCorpId(final String corpId) {
        this.corpId = corpId;
    }

    public void setDetailList(final List<NoticeDetailDto> detailList) {
        this.detailList = detailList;
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setFkType(final Integer fkType) {
        this.fkType = fkType;
    }

    public void setFkId(final String fkId) {
        this.fkId = fkId;
    }

    public void setTemplateCode(final String templateCode) {
        this.templateCode = templateCode;
    }

    /**
     * Compares the nine instance fields in the order bizId, operatorId, type, fkType, corpId,
     * detailList, content, fkId, templateCode, and stops at the first mismatch. A null matches
     * only a null.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NoticeMsgDto)) {
            return false;
        } else {
            NoticeMsgDto other = (NoticeMsgDto)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled blocks here and below leave early on a match and otherwise reach
                // return false. They apply the same null-safe test as the plain if-chains.
                bizIdMatch: {
                    Object this$bizId = this.getBizId();
                    Object other$bizId = other.getBizId();
                    if (this$bizId == null) {
                        if (other$bizId == null) {
                            break bizIdMatch;
                        }
                    } else if (this$bizId.equals(other$bizId)) {
                        break bizIdMatch;
                    }

                    return false;
                }

                Object this$operatorId = this.getOperatorId();
                Object other$operatorId = other.getOperatorId();
                if (this$operatorId == null) {
                    if (other$operatorId != null) {
                        return false;
                    }
                } else if (!this$operatorId.equals(other$operatorId)) {
                    return false;
                }

                typeMatch: {
                    Object this$type = this.getType();
                    Object other$type = other.getType();
                    if (this$type == null) {
                        if (other$type == null) {
                            break typeMatch;
                        }
                    } else if (this$type.equals(other$type)) {
                        break typeMatch;
                    }

                    return false;
                }

                fkTypeMatch: {
                    Object this$fkType = this.getFkType();
                    Object other$fkType = other.getFkType();
                    if (this$fkType == null) {
                        if (other$fkType == null) {
                            break fkTypeMatch;
                        }
                    } else if (this$fkType.equals(other$fkType)) {
                        break fkTypeMatch;
                    }

                    return false;
                }

                Object this$corpId = this.getCorpId();
                Object other$corpId = other.getCorpId();
                if (this$corpId == null) {
                    if (other$corpId != null) {
                        return false;
                    }
                } else if (!this$corpId.equals(other$corpId)) {
                    return false;
                }

                // List.equals compares details pairwise in order using NoticeDetailDto.equals, so
                // the same details in a different order are not equal.
                Object this$detailList = this.getDetailList();
                Object other$detailList = other.getDetailList();
                if (this$detailList == null) {
                    if (other$detailList != null) {
                        return false;
                    }
                } else if (!this$detailList.equals(other$detailList)) {
                    return false;
                }

                contentMatch: {
                    Object this$content = this.getContent();
                    Object other$content = other.getContent();
                    if (this$content == null) {
                        if (other$content == null) {
                            break contentMatch;
                        }
                    } else if (this$content.equals(other$content)) {
                        break contentMatch;
                    }

                    return false;
                }

                Object this$fkId = this.getFkId();
                Object other$fkId = other.getFkId();
                if (this$fkId == null) {
                    if (other$fkId != null) {
                        return false;
                    }
                } else if (!this$fkId.equals(other$fkId)) {
                    return false;
                }

                Object this$templateCode = this.getTemplateCode();
                Object other$templateCode = other.getTemplateCode();
                if (this$templateCode == null) {
                    if (other$templateCode != null) {
                        return false;
                    }
                } else if (!this$templateCode.equals(other$templateCode)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof NoticeMsgDto;
    }

    /**
     * Uses the same field order as equals, with 59 as the multiplier and 43 for null. detailList
     * contributes List.hashCode, which combines each detail's own hash. Any change inside a
     * detail, including the normalization done by validate, therefore changes this hash too.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $bizId = this.getBizId();
        result = result * PRIME + ($bizId == null ? 43 : $bizId.hashCode());
        Object $operatorId = this.getOperatorId();
        result = result * PRIME + ($operatorId == null ? 43 : $operatorId.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $fkType = this.getFkType();
        result = result * PRIME + ($fkType == null ? 43 : $fkType.hashCode());
        Object $corpId = this.getCorpId();
        result = result * PRIME + ($corpId == null ? 43 : $corpId.hashCode());
        Object $detailList = this.getDetailList();
        result = result * PRIME + ($detailList == null ? 43 : $detailList.hashCode());
        Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        Object $fkId = this.getFkId();
        result = result * PRIME + ($fkId == null ? 43 : $fkId.hashCode());
        Object $templateCode = this.getTemplateCode();
        result = result * PRIME + ($templateCode == null ? 43 : $templateCode.hashCode());
        return result;
    }

    /**
     * detailList prints through each NoticeDetailDto.toString, so the output grows with the number
     * of details.
     */
    public String toString() {
        return "NoticeMsgDto(bizId=" + this.getBizId() + ", operatorId=" + this.getOperatorId() + ", corpId=" + this.getCorpId() + ", detailList=" + this.getDetailList() + ", content=" + this.getContent() + ", type=" + this.getType() + ", fkType=" + this.getFkType() + ", fkId=" + this.getFkId() + ", templateCode=" + this.getTemplateCode() + ")";
    }

}
