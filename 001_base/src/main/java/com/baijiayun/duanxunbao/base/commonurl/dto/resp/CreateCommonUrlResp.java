/*
 * Carries the result of creating a link: a short URL and an authorization URL, either of which may
 * be null. Equality, hashing and toString use both fields.
 */
package com.baijiayun.duanxunbao.base.commonurl.dto.resp;

public class CreateCommonUrlResp {
    /**
     * 短链接
     */
    private String shortUrl;
    /**
     * 授权链接
     */
    private String authUrl;

    public String getShortUrl() {
        return this.shortUrl;
    }

    public String getAuthUrl() {
        return this.authUrl;
    }

    public void setShortUrl(final String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setAuthUrl(final String authUrl) {
        this.authUrl = authUrl;
    }

    /**
     * Checks shortUrl, then authUrl, with null-safe comparisons: both null match, and one null
     * against a value does not. The labeled block around shortUrl leaves early on a match and
     * otherwise reaches return false.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CreateCommonUrlResp)) {
            return false;
        } else {
            CreateCommonUrlResp other = (CreateCommonUrlResp)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                shortUrlMatch: {
                    Object this$shortUrl = this.getShortUrl();
                    Object other$shortUrl = other.getShortUrl();
                    if (this$shortUrl == null) {
                        if (other$shortUrl == null) {
                            break shortUrlMatch;
                        }
                    } else if (this$shortUrl.equals(other$shortUrl)) {
                        break shortUrlMatch;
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

                return true;
            }
        }
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can opt out of
     * equality with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CreateCommonUrlResp;
    }

    /**
     * Combines the two fields in the order equals checks them, using 59 as the multiplier and 43
     * for null. With both fields null the result is (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $shortUrl = this.getShortUrl();
        result = result * PRIME + ($shortUrl == null ? 43 : $shortUrl.hashCode());
        Object $authUrl = this.getAuthUrl();
        result = result * PRIME + ($authUrl == null ? 43 : $authUrl.hashCode());
        return result;
    }

    public String toString() {
        return "CreateCommonUrlResp(shortUrl=" + this.getShortUrl() + ", authUrl=" + this.getAuthUrl() + ")";
    }

}
