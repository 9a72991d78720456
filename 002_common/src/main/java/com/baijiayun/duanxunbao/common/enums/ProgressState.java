/*
 * Task progress states, each stored and compared as a lowercase string value.
 */
package com.baijiayun.duanxunbao.common.enums;

/**
 * 任务进度状态
 */
public enum ProgressState {

    READY("ready"),
    ONGOING("ongoing"),
    FINISHED("finished"),
    STOP("stop");

    private final String value;

    ProgressState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear scan comparing each stored value with the argument exactly, case included; unknown or
     * null input returns null.
     */
    public static ProgressState of(String value) {
        for (ProgressState state : values()) {
            if (state.value.equals(value)) {
                return state;
            }
        }
        return null;
    }
}
