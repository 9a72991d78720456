/*
 * Stands in for the remote token call when it fails. It logs the request and the stored cause, and
 * returns a SYSTEM_ERROR result in place of a token.
 */
package com.baijiayun.duanxunbao.wework.sdk.token.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.token.WeworkTokenService;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class WeworkTokenServiceFallback implements WeworkTokenService {

    private Throwable cause;

    @Override
    public Result<String> getAccessToken(CorpTokenDto corpTokenDto) {
        // The cause is the extra last argument with no placeholder, so SLF4J logs its stack trace.
        log.error("getAccessToken fallback, corpTokenDto: {}", corpTokenDto, cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    /**
     * The factory calls this before handing the fallback to Feign.
     */
    public void setCause(final Throwable cause) {
        this.cause = cause;
    }
}
