/*
 * Replaces the three OaClient calls with a logged failure. Each one writes an error log naming the
 * method with the stored cause attached, then returns Result.error(ResultCode.SYSTEM_ERROR). None
 * of them reads its request. The cause field set through setCause is the only state they share.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.fallback;

import cn.kinyun.wework.sdk.entity.oa.ApplyEventResp;
import cn.kinyun.wework.sdk.entity.oa.ApproveDetailResp;
import cn.kinyun.wework.sdk.entity.oa.TemplateDetailResp;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.OaClient;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.oa.ApplyEventReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.oa.ApproveDetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.oa.TemplateDetailReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lombok.Setter;

public class OaClientFallback implements OaClient {

    private static final Logger log = LoggerFactory.getLogger(OaClientFallback.class);

    /**
     * 存放被熔断方法抛出的异常
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<TemplateDetailResp> templateDetail(TemplateDetailReqDto params) throws WeworkException {
        log.error("调用OaClient.templateDetail失败", cause);
        // The template lookup yields SYSTEM_ERROR with no TemplateDetailResp. The applyEvent and
        // approveDetail methods below behave the same way.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ApplyEventResp> applyEvent(ApplyEventReqDto params) throws WeworkException {
        log.error("调用OaClient.applyEvent失败", cause);
        // Submitting an approval through this path does nothing. An error Result here means no
        // event was applied, so callers must not assume one exists.
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ApproveDetailResp> approveDetail(ApproveDetailReqDto params) throws WeworkException {
        log.error("调用OaClient.approveDetail失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
