/*
 * Carries the identity data used to get or create a customer for one business: bizId, WeChat
 * unionId, mobile, official-account and mini-program app and open IDs, and profile data such as
 * nickname, avatar and sex, plus whatever MarketParam contributes. Callers pick the validate
 * method that matches the identity they hold. Each method throws IllegalArgumentException through
 * Guava's Preconditions at the first missing required field, and none of them looks at the profile
 * fields. Beyond validation, the class is a mutable bean whose equals, hashCode and toString cover
 * the inherited state and all ten local fields.
 */
package com.baijiayun.duanxunbao.customer.dto.req;

import com.baijiayun.duanxunbao.customer.dto.MarketParam;
import com.google.common.base.Preconditions;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 获取用户参数
 **/
public class GetOrCreateCustomerReq extends MarketParam {

    /**
     * Every validate method requires this field, but only null is rejected, so zero or a negative
     * number passes.
     */
    private Long bizId;
    /**
     * 微信UnionId
     */
    private String unionId;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 公众号应用ID
     */
    private String gzhAppId;
    /**
     * 公众号openId
     */
    private String gzhOpenId;
    /**
     * 小程序应用ID
     */
    private String xcxAppId;
    /**
     * 小程序openId
     */
    private String xcxOpenId;
    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 用户微信头像
     */
    private String headImgUrl;
    /**
     * 用户性别
     */
    private Integer sex;

    /**
     * The baseline check for callers that need no particular identity key: only bizId must be
     * present. checkArgument throws IllegalArgumentException with the given message when its
     * condition is false.
     */
    public void validate() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
    }

    /**
     * The official-account path needs bizId and a gzhOpenId. StringUtils.isNotBlank rejects null,
     * empty and whitespace-only strings, so a gzhOpenId of three spaces fails. gzhAppId is not
     * required.
     */
    public void validateByOfficial() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(gzhOpenId), "gzhOpenId不能为空");
    }

    /**
     * Like validateByOfficial but also requires unionId. The checks run bizId, then unionId, then
     * gzhOpenId, so a request missing both IDs reports unionId.
     */
    public void validateByOfficialUnionId() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(unionId), "unionId不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(gzhOpenId), "gzhOpenId不能为空");
    }

    /**
     * Only bizId and a non-blank mobile are required. The mobile's format is not examined.
     */
    public void validateByMobile() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(mobile), "mobile不能为空");
    }

    /**
     * The mini-program path needs bizId plus a non-blank xcxOpenId. xcxAppId is not required.
     */
    public void validateByXcx() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(xcxOpenId), "xcxOpenId不能为空");
    }

    /**
     * Here xcxOpenId is checked before unionId, the reverse of validateByOfficialUnionId, so a
     * request missing both reports xcxOpenId.
     */
    public void validateByXcxUnionId() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(xcxOpenId), "xcxOpenId不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(unionId), "unionId不能为空");
    }

    /**
     * Getters and setters store and return values unchanged. Setters do not re-run any validation,
     * so a validate method reflects only the values set before it was called.
     */
    public Long getBizId() {
        return bizId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGzhAppId() {
        return gzhAppId;
    }

    public String getGzhOpenId() {
        return gzhOpenId;
    }

    public String getXcxAppId() {
        return xcxAppId;
    }

    public String getXcxOpenId() {
        return xcxOpenId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public Integer getSex() {
        return sex;
    }

    public void setBizId(final Long bizId) {
        this.bizId = bizId;
    }

    public void setUnionId(final String unionId) {
        this.unionId = unionId;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    public void setGzhAppId(final String gzhAppId) {
        this.gzhAppId = gzhAppId;
    }

    public void setGzhOpenId(final String gzhOpenId) {
        this.gzhOpenId = gzhOpenId;
    }

    public void setXcxAppId(final String xcxAppId) {
        this.xcxAppId = xcxAppId;
    }

    public void setXcxOpenId(final String xcxOpenId) {
        this.xcxOpenId = xcxOpenId;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public void setHeadImgUrl(final String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setSex(final Integer sex) {
        this.sex = sex;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetOrCreateCustomerReq)) {
            return false;
        } else {
            GetOrCreateCustomerReq other = (GetOrCreateCustomerReq)o;
            // Consulting the other object's canEqual keeps equality symmetric when a subclass
            // restricts what it may equal.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$bizId = this.getBizId();
                Object other$bizId = other.getBizId();
                if (this$bizId == null) {
                    if (other$bizId != null) {
                        return false;
                    }
                } else if (!this$bizId.equals(other$bizId)) {
                    return false;
                }

                // Fields are compared in the order bizId, sex, then the eight strings, which
                // differs from declaration order. The order changes only how soon a mismatch is
                // found, not the result.
                Object this$sex = this.getSex();
                Object other$sex = other.getSex();
                if (this$sex == null) {
                    if (other$sex != null) {
                        return false;
                    }
                } else if (!this$sex.equals(other$sex)) {
                    return false;
                }

                Object this$unionId = this.getUnionId();
                Object other$unionId = other.getUnionId();
                // Null-safe rule for each field: two nulls match, null against a value does not,
                // and otherwise the value's equals decides.
                if (this$unionId == null) {
                    if (other$unionId != null) {
                        return false;
                    }
                } else if (!this$unionId.equals(other$unionId)) {
                    return false;
                }

                Object this$mobile = this.getMobile();
                Object other$mobile = other.getMobile();
                if (this$mobile == null) {
                    if (other$mobile != null) {
                        return false;
                    }
                } else if (!this$mobile.equals(other$mobile)) {
                    return false;
                }

                Object this$gzhAppId = this.getGzhAppId();
                Object other$gzhAppId = other.getGzhAppId();
                if (this$gzhAppId == null) {
                    if (other$gzhAppId != null) {
                        return false;
                    }
                } else if (!this$gzhAppId.equals(other$gzhAppId)) {
                    return false;
                }

                Object this$gzhOpenId = this.getGzhOpenId();
                Object other$gzhOpenId = other.getGzhOpenId();
                if (this$gzhOpenId == null) {
                    if (other$gzhOpenId != null) {
                        return false;
                    }
                } else if (!this$gzhOpenId.equals(other$gzhOpenId)) {
                    return false;
                }

                Object this$xcxAppId = this.getXcxAppId();
                Object other$xcxAppId = other.getXcxAppId();
                if (this$xcxAppId == null) {
                    if (other$xcxAppId != null) {
                        return false;
                    }
                } else if (!this$xcxAppId.equals(other$xcxAppId)) {
                    return false;
                }

                Object this$xcxOpenId = this.getXcxOpenId();
                Object other$xcxOpenId = other.getXcxOpenId();
                if (this$xcxOpenId == null) {
                    if (other$xcxOpenId != null) {
                        return false;
                    }
                } else if (!this$xcxOpenId.equals(other$xcxOpenId)) {
                    return false;
                }

                Object this$nickname = this.getNickname();
                Object other$nickname = other.getNickname();
                if (this$nickname == null) {
                    if (other$nickname != null) {
                        return false;
                    }
                } else if (!this$nickname.equals(other$nickname)) {
                    return false;
                }

                Object this$headImgUrl = this.getHeadImgUrl();
                Object other$headImgUrl = other.getHeadImgUrl();
                if (this$headImgUrl == null) {
                    if (other$headImgUrl != null) {
                        return false;
                    }
                } else if (!this$headImgUrl.equals(other$headImgUrl)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GetOrCreateCustomerReq;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Fields fold in the same order equals uses. For example, with a super hash of 0, bizId 5
        // (whose Long hash is 5) and sex 1: 0*59+5 = 5, then 5*59+1 = 296, before the eight
        // strings are added, each adding 43 when null.
        int result = super.hashCode();
        Object $bizId = this.getBizId();
        result = result * PRIME + ($bizId == null ? 43 : $bizId.hashCode());
        Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        Object $unionId = this.getUnionId();
        result = result * PRIME + ($unionId == null ? 43 : $unionId.hashCode());
        Object $mobile = this.getMobile();
        result = result * PRIME + ($mobile == null ? 43 : $mobile.hashCode());
        Object $gzhAppId = this.getGzhAppId();
        result = result * PRIME + ($gzhAppId == null ? 43 : $gzhAppId.hashCode());
        Object $gzhOpenId = this.getGzhOpenId();
        result = result * PRIME + ($gzhOpenId == null ? 43 : $gzhOpenId.hashCode());
        Object $xcxAppId = this.getXcxAppId();
        result = result * PRIME + ($xcxAppId == null ? 43 : $xcxAppId.hashCode());
        Object $xcxOpenId = this.getXcxOpenId();
        result = result * PRIME + ($xcxOpenId == null ? 43 : $xcxOpenId.hashCode());
        Object $nickname = this.getNickname();
        result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
        Object $headImgUrl = this.getHeadImgUrl();
        result = result * PRIME + ($headImgUrl == null ? 43 : $headImgUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The inherited part prints first, then all ten fields in declaration order, with unset
        // fields shown as null.
        return "GetOrCreateCustomerReq(super=" + super.toString() + ", bizId=" + this.getBizId() + ", unionId=" + this.getUnionId() + ", mobile=" + this.getMobile() + ", gzhAppId=" + this.getGzhAppId() + ", gzhOpenId=" + this.getGzhOpenId() + ", xcxAppId=" + this.getXcxAppId() + ", xcxOpenId=" + this.getXcxOpenId() + ", nickname=" + this.getNickname() + ", headImgUrl=" + this.getHeadImgUrl() + ", sex=" + this.getSex() + ")";
    }
}
