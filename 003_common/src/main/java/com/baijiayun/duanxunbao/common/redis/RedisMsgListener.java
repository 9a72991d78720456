/*
 * Contract for handlers that the dispatcher groups by getType and calls with messages of that
 * type.
 */
package com.baijiayun.duanxunbao.common.redis;

import com.baijiayun.duanxunbao.common.dto.CommonMsg;

public interface RedisMsgListener {

    String getType();

    void onMessage(CommonMsg message);

}
