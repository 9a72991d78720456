/*
 * Serializable request naming users by business id plus optional collections of ids, nums, names
 * and node ids. The constructor is package-private, so code outside this package builds instances
 * through builder(). Lombok @Data still adds setters, so a built dto stays mutable.
 */
package com.baijiayun.duanxunbao.permission.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Collection;

@Data
public class UserReqDto implements Serializable {

    /**
     * A fixed value keeps already serialized instances readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 6212719137451763351L;
    private Long bizId;
    private Collection<Long> ids;
    private Collection<String> nums;
    private Collection<String> names;
    private Collection<Long> nodeIds;

    /**
     * Stores the given collection references without copying, so later changes a caller makes to
     * them show through this dto.
     */
    UserReqDto(Long bizId, Collection<Long> ids, Collection<String> nums, Collection<String> names, Collection<Long> nodeIds) {
        this.bizId = bizId;
        this.ids = ids;
        this.nums = nums;
        this.names = names;
        this.nodeIds = nodeIds;
    }

    public static UserReqDtoBuilder builder() {
        return new UserReqDtoBuilder();
    }

    /**
     * Every field starts as null. build() can be called more than once, and each result shares the
     * same collection references.
     */
    public static class UserReqDtoBuilder {
        private Long bizId;
        private Collection<Long> ids;
        private Collection<String> nums;
        private Collection<String> names;
        private Collection<Long> nodeIds;

        UserReqDtoBuilder() {
        }

        public UserReqDtoBuilder bizId(Long bizId) {
            this.bizId = bizId;
            return this;
        }

        public UserReqDtoBuilder ids(Collection<Long> ids) {
            this.ids = ids;
            return this;
        }

        public UserReqDtoBuilder nums(Collection<String> nums) {
            this.nums = nums;
            return this;
        }

        public UserReqDtoBuilder names(Collection<String> names) {
            this.names = names;
            return this;
        }

        public UserReqDtoBuilder nodeIds(Collection<Long> nodeIds) {
            this.nodeIds = nodeIds;
            return this;
        }

        /**
         * Does no validation, so any value never set reaches the dto as null.
         */
        public UserReqDto build() {
            return new UserReqDto(bizId, ids, nums, names, nodeIds);
        }

        @Override
        public String toString() {
            return "UserReqDto.UserReqDtoBuilder(bizId=" + this.bizId + ", ids=" + this.ids + ", nums=" + this.nums + ", names=" + this.names + ", nodeIds=" + this.nodeIds + ")";
        }
    }
}
