/*
 * Holds one follow-up record as a serializable response: eleven plain fields plus a nested
 * JsonContentDto, each with a getter and setter that store and return references unchanged. equals
 * walks all twelve fields through the getters and stops at the first mismatch. hashCode folds the
 * same twelve fields in the same order, so a field added later has to go into both methods to keep
 * equal objects hashing alike. toString prints every field, the nested object and the Date through
 * their own toString.
 */
package com.baijiayun.duanxunbao.customer.dto.follow.resp;

import com.baijiayun.duanxunbao.customer.dto.follow.req.JsonContentDto;

import java.io.Serializable;
import java.util.Date;

public class FollowResp implements Serializable {
    //跟进方式
    private Integer followType;
    //跟进内容
    private String followContent;
    //复制粘贴内容
    private String viewContent;
    //客户号码
    private String customerNum;
    //跟进时间
    private Date followTime;
    /**
     * The nested object comes from the request package and takes part in equals and hashCode
     * through its own methods, so its definition of equality decides whether two responses match.
     */
    private JsonContentDto jsonContent;
    //跟进渠道
    private String source;
    //跟进人id
    private Long userId;
    //跟进人微信号号码
    private String weworkUserNum;
    //跟进人微信号姓名
    private String weworkUserName;
    //跟进产品
    private String productLineId;
    //跟进客户用户号码
    private String commonCustomerNum;

    /**
     * The Integer is null until set, so a caller unboxing it to int throws NullPointerException on
     * an unset record.
     */
    public Integer getFollowType() {
        return followType;
    }

    public String getFollowContent() {
        return followContent;
    }

    public String getViewContent() {
        return viewContent;
    }

    public String getCustomerNum() {
        return customerNum;
    }

    /**
     * The stored Date is returned directly, so changing it through this reference also changes
     * this object's hash and equality.
     */
    public Date getFollowTime() {
        return followTime;
    }

    public JsonContentDto getJsonContent() {
        return jsonContent;
    }

    public String getSource() {
        return source;
    }

    /**
     * userId is likewise a Long that stays null until setUserId is called.
     */
    public Long getUserId() {
        return userId;
    }

    public String getWeworkUserNum() {
        return weworkUserNum;
    }

    public String getWeworkUserName() {
        return weworkUserName;
    }

    public String getProductLineId() {
        return productLineId;
    }

    public String getCommonCustomerNum() {
        return commonCustomerNum;
    }

    public void setFollowType(Integer followType) {
        this.followType = followType;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public void setViewContent(String viewContent) {
        this.viewContent = viewContent;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    /**
     * The Date is kept by reference, not copied; a later change to the caller's Date shows up in
     * this object.
     */
    public void setFollowTime(Date followTime) {
        this.followTime = followTime;
    }

    public void setJsonContent(JsonContentDto jsonContent) {
        this.jsonContent = jsonContent;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setWeworkUserNum(String weworkUserNum) {
        this.weworkUserNum = weworkUserNum;
    }

    public void setWeworkUserName(String weworkUserName) {
        this.weworkUserName = weworkUserName;
    }

    public void setProductLineId(String productLineId) {
        this.productLineId = productLineId;
    }

    /**
     * No setter validates its input, so null, empty or duplicate values are stored as given.
     */
    public void setCommonCustomerNum(String commonCustomerNum) {
        this.commonCustomerNum = commonCustomerNum;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FollowResp)) return false;
        final FollowResp other = (FollowResp) o;
        // Asking the other object's canEqual keeps equals symmetric with subclasses that narrow
        // canEqual.
        if (!other.canEqual(this)) return false;
        // Fields are checked in an order that differs from their declaration, with followType and
        // userId first; the order only changes which mismatch ends the check, not the result.
        final java.lang.Object this$followType = this.getFollowType();
        final java.lang.Object other$followType = other.getFollowType();
        if (this$followType == null ? other$followType != null : !this$followType.equals(other$followType))
            return false;
        final java.lang.Object this$userId = this.getUserId();
        final java.lang.Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final java.lang.Object this$followContent = this.getFollowContent();
        final java.lang.Object other$followContent = other.getFollowContent();
        if (this$followContent == null ? other$followContent != null : !this$followContent.equals(other$followContent))
            return false;
        final java.lang.Object this$viewContent = this.getViewContent();
        final java.lang.Object other$viewContent = other.getViewContent();
        if (this$viewContent == null ? other$viewContent != null : !this$viewContent.equals(other$viewContent))
            return false;
        final java.lang.Object this$customerNum = this.getCustomerNum();
        final java.lang.Object other$customerNum = other.getCustomerNum();
        if (this$customerNum == null ? other$customerNum != null : !this$customerNum.equals(other$customerNum))
            return false;
        final java.lang.Object this$followTime = this.getFollowTime();
        final java.lang.Object other$followTime = other.getFollowTime();
        // Date.equals compares the millisecond value from getTime, so two separately created Dates
        // for the same instant match.
        if (this$followTime == null ? other$followTime != null : !this$followTime.equals(other$followTime))
            return false;
        final java.lang.Object this$jsonContent = this.getJsonContent();
        final java.lang.Object other$jsonContent = other.getJsonContent();
        if (this$jsonContent == null ? other$jsonContent != null : !this$jsonContent.equals(other$jsonContent))
            return false;
        final java.lang.Object this$source = this.getSource();
        final java.lang.Object other$source = other.getSource();
        // source is a plain String, compared case-sensitively.
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final java.lang.Object this$weworkUserNum = this.getWeworkUserNum();
        final java.lang.Object other$weworkUserNum = other.getWeworkUserNum();
        if (this$weworkUserNum == null ? other$weworkUserNum != null : !this$weworkUserNum.equals(other$weworkUserNum))
            return false;
        final java.lang.Object this$weworkUserName = this.getWeworkUserName();
        final java.lang.Object other$weworkUserName = other.getWeworkUserName();
        if (this$weworkUserName == null ? other$weworkUserName != null : !this$weworkUserName.equals(other$weworkUserName))
            return false;
        final java.lang.Object this$productLineId = this.getProductLineId();
        final java.lang.Object other$productLineId = other.getProductLineId();
        if (this$productLineId == null ? other$productLineId != null : !this$productLineId.equals(other$productLineId))
            return false;
        // commonCustomerNum is compared on its own, apart from customerNum, so two records with
        // the two values swapped still differ.
        final java.lang.Object this$commonCustomerNum = this.getCommonCustomerNum();
        final java.lang.Object other$commonCustomerNum = other.getCommonCustomerNum();
        if (this$commonCustomerNum == null ? other$commonCustomerNum != null : !this$commonCustomerNum.equals(other$commonCustomerNum))
            return false;
        // Reaching this point means all twelve fields matched, with null equal only to null.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FollowResp;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded as result*59 + hash, with 43 standing in for null; for
        // example, followType null and userId 5L give 1*59+43 = 102, then 102*59+5 = 6023, and the
        // remaining ten fields continue from there.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $followType = this.getFollowType();
        result = result * PRIME + ($followType == null ? 43 : $followType.hashCode());
        final java.lang.Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final java.lang.Object $followContent = this.getFollowContent();
        result = result * PRIME + ($followContent == null ? 43 : $followContent.hashCode());
        final java.lang.Object $viewContent = this.getViewContent();
        result = result * PRIME + ($viewContent == null ? 43 : $viewContent.hashCode());
        final java.lang.Object $customerNum = this.getCustomerNum();
        result = result * PRIME + ($customerNum == null ? 43 : $customerNum.hashCode());
        final java.lang.Object $followTime = this.getFollowTime();
        // Date.hashCode is derived from its millisecond value, so changing a stored Date after the
        // object is placed in a hash-based collection leaves it in the wrong bucket.
        result = result * PRIME + ($followTime == null ? 43 : $followTime.hashCode());
        final java.lang.Object $jsonContent = this.getJsonContent();
        result = result * PRIME + ($jsonContent == null ? 43 : $jsonContent.hashCode());
        final java.lang.Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final java.lang.Object $weworkUserNum = this.getWeworkUserNum();
        result = result * PRIME + ($weworkUserNum == null ? 43 : $weworkUserNum.hashCode());
        final java.lang.Object $weworkUserName = this.getWeworkUserName();
        result = result * PRIME + ($weworkUserName == null ? 43 : $weworkUserName.hashCode());
        final java.lang.Object $productLineId = this.getProductLineId();
        result = result * PRIME + ($productLineId == null ? 43 : $productLineId.hashCode());
        final java.lang.Object $commonCustomerNum = this.getCommonCustomerNum();
        // The int arithmetic can overflow and wrap silently; only consistency with equals matters,
        // so the wrapped value is still valid.
        result = result * PRIME + ($commonCustomerNum == null ? 43 : $commonCustomerNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order rather than the equals order; followTime prints
        // through Date.toString, which uses the JVM default time zone, and null fields print as
        // "null".
        return "FollowResp(followType=" + this.getFollowType() + ", followContent=" + this.getFollowContent() + ", viewContent=" + this.getViewContent() + ", customerNum=" + this.getCustomerNum() + ", followTime=" + this.getFollowTime() + ", jsonContent=" + this.getJsonContent() + ", source=" + this.getSource() + ", userId=" + this.getUserId() + ", weworkUserNum=" + this.getWeworkUserNum() + ", weworkUserName=" + this.getWeworkUserName() + ", productLineId=" + this.getProductLineId() + ", commonCustomerNum=" + this.getCommonCustomerNum() + ")";
    }

}
