/*
 * Tests the lookup helpers of several enums and the prefixed forms of Redis keys. Each test checks
 * known values, then what unknown or null input falls back to.
 */
package com.baijiayun.duanxunbao.common.enums;

import static org.assertj.core.api.Assertions.assertThat;

import com.baijiayun.duanxunbao.common.dto.key.RedisKeyEnum;

import org.junit.jupiter.api.Test;

class LookupTest {

    @Test
    void resultCodeOfFallsBackToSystemError() {
        assertThat(ResultCode.resultCodeOf(10101)).isEqualTo(ResultCode.USER_INVALID_PASSWORD);
        assertThat(ResultCode.resultCodeOf(200)).isEqualTo(ResultCode.SUCCESS);
        // An unknown code maps to SYSTEM_ERROR rather than null.
        assertThat(ResultCode.resultCodeOf(99999)).isEqualTo(ResultCode.SYSTEM_ERROR);
    }

    @Test
    void reviewLookupGivesItsLabel() {
        assertThat(ReviewEnum.get(2)).isEqualTo(ReviewEnum.REVIEW_REJECT);
        // Both an unknown code and null give null.
        assertThat(ReviewEnum.get(3)).isNull();
        assertThat(ReviewEnum.get(null)).isNull();
        for (ReviewEnum review : ReviewEnum.values()) {
            // Every review constant has a non-null desc equal to its name.
            assertThat(review.getDesc()).isNotNull().isEqualTo(review.getName());
        }
    }

    @Test
    void shelfStatusFollowsMode() {
        // Immediate shelving gives status 1, scheduled gives 3, and both "not yet" and the unknown
        // mode 9 give 0.
        assertThat(ShelfStatusEnum.getStatusByMode(ShelfModeEnum.IMMEDIATELY.getValue())).isEqualTo(1);
        assertThat(ShelfStatusEnum.getStatusByMode(ShelfModeEnum.CLOCKING.getValue())).isEqualTo(3);
        assertThat(ShelfStatusEnum.getStatusByMode(ShelfModeEnum.NOT_YET.getValue())).isZero();
        assertThat(ShelfStatusEnum.getStatusByMode(9)).isZero();
    }

    @Test
    void redisKeysCarryThePrefix() {
        assertThat(RedisKeyEnum.BIZ_ALL.prefixedKey("app:")).isEqualTo("app:biz_all");
        // The prefix is prepended and the args fill the key template in order; an empty prefix
        // leaves the formatted key alone.
        assertThat(RedisKeyEnum.LOGIN_USER.prefixedFormat("app:", 7L, "u1")).isEqualTo("app:login_user:7:u1");
        assertThat(RedisKeyEnum.COPY_LIVE_LOCK.prefixedFormat("", "a", 3)).isEqualTo("copy_live:a:3");
    }
}
