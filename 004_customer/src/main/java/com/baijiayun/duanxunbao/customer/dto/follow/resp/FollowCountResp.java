/*
 * Carries two maps with Long values, one keyed by String and one by Long, as a single serializable
 * response; equals and hashCode compare both maps by content through the getters, and toString
 * prints them in the maps' own format.
 */
package com.baijiayun.duanxunbao.customer.dto.follow.resp;

import java.io.Serializable;
import java.util.Map;

public class FollowCountResp implements Serializable {
    private Map<String,Long> weworkNumCount;
    /**
     * Both maps are stored as given by the setters, so a caller that keeps a reference and changes
     * the map afterwards also changes this object's equality and hash.
     */
    private Map<Long,Long> userIdsCount;

    public Map<String, Long> getWeworkNumCount() {
        return weworkNumCount;
    }

    public Map<Long, Long> getUserIdsCount() {
        return userIdsCount;
    }

    public void setWeworkNumCount(Map<String, Long> weworkNumCount) {
        this.weworkNumCount = weworkNumCount;
    }

    public void setUserIdsCount(Map<Long, Long> userIdsCount) {
        this.userIdsCount = userIdsCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FollowCountResp)) return false;
        final FollowCountResp other = (FollowCountResp) o;
        // The canEqual call on the other side keeps equals symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$weworkNumCount = this.getWeworkNumCount();
        final java.lang.Object other$weworkNumCount = other.getWeworkNumCount();
        if (this$weworkNumCount == null ? other$weworkNumCount != null : !this$weworkNumCount.equals(other$weworkNumCount)) return false;
        final java.lang.Object this$userIdsCount = this.getUserIdsCount();
        final java.lang.Object other$userIdsCount = other.getUserIdsCount();
        if (this$userIdsCount == null ? other$userIdsCount != null : !this$userIdsCount.equals(other$userIdsCount)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FollowCountResp;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $weworkNumCount = this.getWeworkNumCount();
        // Map.hashCode sums its entries' hashes, so two maps with the same entries in a different
        // insertion order give the same result here; a null map adds 43 instead.
        result = result * PRIME + ($weworkNumCount == null ? 43 : $weworkNumCount.hashCode());
        final java.lang.Object $userIdsCount = this.getUserIdsCount();
        result = result * PRIME + ($userIdsCount == null ? 43 : $userIdsCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FollowCountResp(weworkNumCount=" + this.getWeworkNumCount() + ", userIdsCount=" + this.getUserIdsCount() + ")";
    }
}
