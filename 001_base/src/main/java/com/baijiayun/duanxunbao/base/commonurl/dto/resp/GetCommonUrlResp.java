/*
 * Carries the result of a link lookup: the origin URL, the authorization URL and an appId. The
 * class only holds and compares these values, and any of them may be null. equals, hashCode and
 * toString all use the three fields in the same order.
 */
package com.baijiayun.duanxunbao.base.commonurl.dto.resp;

public class GetCommonUrlResp {
    /**
     * 原始链接
     */
    private String originUrl;

    /**
     * 授权链接
     */
    private String authUrl;

    /**
     * 公众号appId
     */
    private String appId;


    public String getOriginUrl() {
        return this.originUrl;
    }

    public String getAuthUrl() {
        return this.authUrl;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setOriginUrl(final String originUrl) {
        this.originUrl = originUrl;
    }

    public void setAuthUrl(final String authUrl) {
        this.authUrl = authUrl;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    /**
     * Returns true only when originUrl, authUrl and appId each match. Two nulls count as a match;
     * null against a value does not. The first mismatch ends the check.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetCommonUrlResp)) {
            return false;
        } else {
            GetCommonUrlResp other = (GetCommonUrlResp)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // This labeled block leaves early when originUrl matches and otherwise falls
                // through to return false. It behaves like the plain if-chains used for authUrl
                // and appId.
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

                Object this$authUrl = this.getAuthUrl();
                Object other$authUrl = other.getAuthUrl();
                if (this$authUrl == null) {
                    if (other$authUrl != null) {
                        return false;
                    }
                } else if (!this$authUrl.equals(other$authUrl)) {
                    return false;
                }

                Object this$appId = this.getAppId();
                Object other$appId = other.getAppId();
                if (this$appId == null) {
                    if (other$appId != null) {
                        return false;
                    }
                } else if (!this$appId.equals(other$appId)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * equals calls this on the other object, so both sides must accept each other before any field
     * is compared. A subclass can override it to refuse equality with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GetCommonUrlResp;
    }

    /**
     * Hashes the same three fields as equals, so equal objects have equal hashes. Each step
     * multiplies by 59 and adds 43 for a null, so all-null fields give ((1*59+43)*59+43)*59+43 =
     * 357642.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $originUrl = this.getOriginUrl();
        result = result * PRIME + ($originUrl == null ? 43 : $originUrl.hashCode());
        Object $authUrl = this.getAuthUrl();
        result = result * PRIME + ($authUrl == null ? 43 : $authUrl.hashCode());
        Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        return result;
    }

    /**
     * String concatenation prints a null field as the text null.
     */
    public String toString() {
        return "GetCommonUrlResp(originUrl=" + this.getOriginUrl() + ", authUrl=" + this.getAuthUrl() + ", appId=" + this.getAppId() + ")";
    }

}
