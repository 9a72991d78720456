/*
 * Pairs two lists of CsTag, one under newTag and one under oldTag, in one serializable value;
 * equals, hashCode and toString all read the lists through the getters and compare them by
 * content, so two instances holding separate but equal lists count as equal.
 */
package com.baijiayun.duanxunbao.customer.dto.follow.req;

import java.io.Serializable;
import java.util.List;

/**
 * 客户跟进tag相互更改
 */
public class TagInfoDto implements Serializable {
    //新数据
    private List<CsTag> newTag;
    //老数据
    private List<CsTag> oldTag;

    public List<CsTag> getNewTag() {
        return newTag;
    }

    public List<CsTag> getOldTag() {
        return oldTag;
    }

    public void setNewTag(List<CsTag> newTag) {
        this.newTag = newTag;
    }

    public void setOldTag(List<CsTag> oldTag) {
        this.oldTag = oldTag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TagInfoDto)) return false;
        final TagInfoDto other = (TagInfoDto) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain TagInfoDto instances.
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$newTag = this.getNewTag();
        final java.lang.Object other$newTag = other.getNewTag();
        if (this$newTag == null ? other$newTag != null : !this$newTag.equals(other$newTag)) return false;
        final java.lang.Object this$oldTag = this.getOldTag();
        final java.lang.Object other$oldTag = other.getOldTag();
        if (this$oldTag == null ? other$oldTag != null : !this$oldTag.equals(other$oldTag)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TagInfoDto;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $newTag = this.getNewTag();
        // A null list adds 43 in place of a hash, so with both lists null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($newTag == null ? 43 : $newTag.hashCode());
        final java.lang.Object $oldTag = this.getOldTag();
        result = result * PRIME + ($oldTag == null ? 43 : $oldTag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TagInfoDto(newTag=" + this.getNewTag() + ", oldTag=" + this.getOldTag() + ")";
    }
}
