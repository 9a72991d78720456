/*
 * Holds the input for creating a link for a merchant: the origin URL, a link type code and, for
 * some types, a scope. validate rejects incomplete input before use. It checks the fields in a
 * fixed order and throws Guava's IllegalArgumentException at the first failure, so only the first
 * problem is reported. The type code is resolved to a UrlType through the enum's lookup map, and
 * that constant decides whether scope is required. equals, hashCode and toString cover all four
 * fields.
 */
package com.baijiayun.duanxunbao.base.commonurl.dto.req;

import com.baijiayun.duanxunbao.base.commonurl.enums.UrlType;
import com.google.common.base.Preconditions;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.StringUtils;

public class CreateCommonUrlReq {
    /**
     * 商户ID
     */
    @ApiModelProperty(notes = "商户ID", required = true)
    private Long bizId;
    /**
     * 原始链接
     */
    @ApiModelProperty(notes = "原始链接")
    private String originUrl;
    /**
     * 授权范围
     */
    private String scope;
    /**
     * 链接类型
     */
    @ApiModelProperty(notes = "链接类型")
    private Integer urlType;


    /**
     * Changes no field; it only throws. Example: bizId 5, a non-blank originUrl and urlType 2 pass
     * with scope null. The same values with urlType 3 fail on the scope check.
     */
    public void validate() {
        Preconditions.checkArgument(bizId != null, "bizId不能为空");
        // isNotBlank rejects null, empty and whitespace-only text, so a value of only spaces fails
        // here.
        Preconditions.checkArgument(StringUtils.isNotBlank(originUrl), "originUrl不能为空");
        // A null urlType, or any code with no matching constant, resolves to null here. The next
        // check turns that null into an exception. This step must run before the scope rule, which
        // depends on the resolved constant.
        UrlType urlTypeEnum = UrlType.getByType(urlType);
        Preconditions.checkArgument(urlTypeEnum != null, "urlType不存在");
        // Scope is required only for OFFICIAL_AUTH_URL (1) and OFFICIAL_AND_SHORT (3). SHORT_URL
        // (2) passes with scope null or blank.
        if (UrlType.OFFICIAL_AUTH_URL.equals(urlTypeEnum) || UrlType.OFFICIAL_AND_SHORT.equals(urlTypeEnum)) {
            Preconditions.checkArgument(StringUtils.isNotBlank(scope), "scope不能为空");
        }
    }

    public Long getBizId() {
        return this.bizId;
    }

    public String getOriginUrl() {
        return this.originUrl;
    }

    public String getScope() {
        return this.scope;
    }

    public Integer getUrlType() {
        return this.urlType;
    }

    public void setBizId(final Long bizId) {
        this.bizId = bizId;
    }

    public void setOriginUrl(final String originUrl) {
        this.originUrl = originUrl;
    }

    public void setScope(final String scope) {
        this.scope = scope;
    }

    public void setUrlType(final Integer urlType) {
        this.urlType = urlType;
    }

    /**
     * Compares bizId, urlType, originUrl and scope in that order and returns false at the first
     * mismatch. Two nulls count as equal; a null against a non-null does not. Wrapper fields are
     * compared with equals, so two distinct Long objects holding 5 match.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CreateCommonUrlReq)) {
            return false;
        } else {
            CreateCommonUrlReq other = (CreateCommonUrlReq)o;
            if (!other.canEqual(this)) {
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

                Object this$urlType = this.getUrlType();
                Object other$urlType = other.getUrlType();
                if (this$urlType == null) {
                    if (other$urlType != null) {
                        return false;
                    }
                } else if (!this$urlType.equals(other$urlType)) {
                    return false;
                }

                // The labeled block exits early when originUrl matches and otherwise falls through
                // to return false. This is the same null-safe test as the plain if-chains used for
                // the other fields.
                originUrlMatch: {
                    Object this$originUrl = this.getOriginUrl();
                    Object other$originUrl = other.getOriginUrl();
                    if (this$originUrl == null) {
                        if (other$originUrl == null) {
                            break originUrlMatch;
                        }
                    } else if (this$originUrl.equals(other$originUrl)) {
                        break originUrlMatch;
                    }

                    return false;
                }

                Object this$scope = this.getScope();
                Object other$scope = other.getScope();
                if (this$scope == null) {
                    if (other$scope != null) {
                        return false;
                    }
                } else if (!this$scope.equals(other$scope)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can keep equality
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CreateCommonUrlReq;
    }

    /**
     * Folds the four fields in the same order as equals, multiplying by 59 at each step and adding
     * 43 for a null. Objects that are equal by equals therefore get the same hash. With all fields
     * null the steps give 102, 6061, 357642 and finally 21100921.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $bizId = this.getBizId();
        result = result * PRIME + ($bizId == null ? 43 : $bizId.hashCode());
        Object $urlType = this.getUrlType();
        result = result * PRIME + ($urlType == null ? 43 : $urlType.hashCode());
        Object $originUrl = this.getOriginUrl();
        result = result * PRIME + ($originUrl == null ? 43 : $originUrl.hashCode());
        Object $scope = this.getScope();
        result = result * PRIME + ($scope == null ? 43 : $scope.hashCode());
        return result;
    }

    public String toString() {
        return "CreateCommonUrlReq(bizId=" + this.getBizId() + ", originUrl=" + this.getOriginUrl() + ", scope=" + this.getScope() + ", urlType=" + this.getUrlType() + ")";
    }

}
