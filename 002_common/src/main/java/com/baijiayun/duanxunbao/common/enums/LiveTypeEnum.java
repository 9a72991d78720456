/*
 * Lists live-stream types by integer code and maps a code back to its constant through a static
 * map built once at class load.
 */
package com.baijiayun.duanxunbao.common.enums;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public enum LiveTypeEnum implements EnumService {

    NORMAL_LIVE(1, "常规直播"),
    STREAMING_LIVE(2, "推流直播"),
    FAKE_LIVE(3, "伪直播"),
    ;

    private final int value;
    private final String desc;

    private static final Map<Integer, LiveTypeEnum> CACHE;

    static {
        CACHE = new HashMap<>();
        for (LiveTypeEnum item : LiveTypeEnum.values()) {
            CACHE.put(item.getValue(), item);
        }
    }

    LiveTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * Returns null when no constant has the code: get(4) gives null, while get(3) gives FAKE_LIVE.
     */
    public static LiveTypeEnum get(int value) {
        return CACHE.get(value);
    }

}
