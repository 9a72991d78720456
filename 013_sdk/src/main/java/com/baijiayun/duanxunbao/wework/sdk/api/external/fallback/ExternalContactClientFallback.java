/*
 * Stands in for ExternalContactClient when a call through it fails. Each of the eight methods
 * ignores its request, logs an error naming the method along with the shared cause, and returns
 * Result.error(ResultCode.SYSTEM_ERROR). The cause comes in through the Lombok setter before a
 * method runs, and one instance reports whichever cause was set last. Lookups, id conversions and
 * remark writes all end with the same error code, so callers must check the result rather than
 * rely on a thrown exception.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.external.contact.ExternalContactDetailList;
import cn.kinyun.wework.sdk.entity.external.contact.ExternalContactResp;
import cn.kinyun.wework.sdk.entity.external.contact.ExternalPendingIdResp;
import cn.kinyun.wework.sdk.entity.external.contact.ExternalUserIdResp;
import cn.kinyun.wework.sdk.exception.CrossBarrierException;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.external.ExternalContactClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.GetDetailListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.GetDetailReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.RemarkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.UnionIdConvertReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.UnionIdToExternalUserIdReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externalcontact.UserIdGetPendingIdReqDto;

import java.util.List;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ExternalContactClientFallback implements ExternalContactClient {
    /**
     * Read by every method as the throwable for its error log. It stays null, and the log has no
     * stack trace, if the setter was never called.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<ExternalContactResp> getDetail(GetDetailReqDto getDetailReqDto) throws WeworkException {
        log.error("调用ExternalContactClient.getDetail失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ExternalContactDetailList> getDetailList(GetDetailListReqDto getDetailListReq) throws WeworkException {
        log.error("调用ExternalContactClient.getDetailList失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> unionIdToExternalUserId(UnionIdToExternalUserIdReqDto unionIdToExternalUserIdReq) throws WeworkException, CrossBarrierException {
        // Declares WeworkException and CrossBarrierException but throws neither. A caller's catch
        // blocks for them never run on this path.
        log.error("调用ExternalContactClient.unionIdToExternalUserId失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ExternalUserIdResp> unionIdConvert(UnionIdConvertReqDto unionIdConvertReq) throws WeworkException, CrossBarrierException {
        log.error("调用ExternalContactClient.unionIdConvert失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<ExternalPendingIdResp> userIdGetPendingId(UserIdGetPendingIdReqDto userIdGetPendingIdReq) throws WeworkException, CrossBarrierException {
        log.error("调用ExternalContactClient.userIdGetPendingId失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> remark(RemarkReqDto remarkReq) throws WeworkException, CrossBarrierException {
        // The remark is not applied and not queued. The error result is the only sign that the
        // write did not happen.
        log.error("调用ExternalContactClient.remark失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncRemark(RemarkReqDto remarkReq) {
        // The async form declares no checked exceptions and returns the same error as remark.
        log.error("调用ExternalContactClient.asyncRemark失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<List<String>> list(ListReqDto listReqDto) throws WeworkException {
        // Returns an error rather than an empty list, so "no contacts" and "call failed" stay
        // distinguishable through the result code.
        log.error("调用ExternalContactClient.list失败",cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }
}
