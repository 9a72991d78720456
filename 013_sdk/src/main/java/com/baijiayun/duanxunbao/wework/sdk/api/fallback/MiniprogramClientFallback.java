/*
 * The single MiniprogramClient call ignores its request, logs an error with the cause set through
 * setCause, and returns Result.error(ResultCode.SYSTEM_ERROR).
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.miniprogram.Jscode2sessionResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.MiniprogramClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.miniprogram.Jscode2sessionReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class MiniprogramClientFallback implements MiniprogramClient {

    private static final Logger log = LoggerFactory.getLogger(MiniprogramClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<Jscode2sessionResp> jscode2session(Jscode2sessionReqDto params) throws WeworkException {
        log.error("调用MiniprogramClient.jscode2session失败", cause);
        // No Jscode2sessionResp is produced, so callers must check the result code before reading
        // session data.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
