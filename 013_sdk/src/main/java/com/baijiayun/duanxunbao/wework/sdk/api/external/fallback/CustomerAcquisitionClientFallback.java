/*
 * Stands in for CustomerAcquisitionClient when a call through it fails. Each of its nine methods
 * follows the same two steps: it logs an error that names the method together with the stored
 * cause, then returns Result.error(ResultCode.SYSTEM_ERROR). The argument is never read. The cause
 * is injected once through the Lombok setter and shared by every method, so it must be set before
 * a method is invoked for the log to carry a stack trace. Read, create, update and delete paths
 * all collapse into the same error code.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.external.fallback;

import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionContactList;
import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionLinkDetail;
import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionLinkList;
import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionLinkResp;
import cn.kinyun.wework.sdk.entity.external.customeracquisition.CustomerAcquisitionQuota;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.CustomerAcquisitionClient;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.CreateLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.DeleteLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.GetLinkCustomerReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.GetLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.ListLinkReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.customeracquisition.UpdateLinkReqDto;

import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class CustomerAcquisitionClientFallback implements CustomerAcquisitionClient {

    /**
     * Set from outside through the generated setCause and read by every method. A null value still
     * logs the message, only without a throwable.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<CustomerAcquisitionLinkResp> createLink(CreateLinkReqDto createLinkReq) throws WeworkException {
        // The request is neither logged nor inspected, so the log shows which method failed and
        // why, but not which link was asked for.
        log.error("调用CustomerAcquisitionClient.createLink失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> updateLink(UpdateLinkReqDto updateLinkReq) throws WeworkException {
        log.error("调用CustomerAcquisitionClient.updateLink失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncUpdateLink(UpdateLinkReqDto updateLinkReq) {
        // Unlike updateLink, this method declares no checked exception. Both return the same
        // SYSTEM_ERROR result, so a caller cannot tell a sync fallback from an async one by the
        // code alone.
        log.error("调用CustomerAcquisitionClient.asyncUpdateLink失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<Void> deleteLink(DeleteLinkReqDto deleteLinkReqDto) throws WeworkException {
        log.error("调用CustomerAcquisitionClient.deleteLink失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<String> asyncDeleteLink(DeleteLinkReqDto deleteLinkReqDto) {
        log.error("调用CustomerAcquisitionClient.asyncDeleteLink失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CustomerAcquisitionContactList> getLinkCustomer(GetLinkCustomerReqDto getLinkCustomerReqDto)
            throws WeworkException {
        // Returns an error, not an empty contact list, so a caller that treats the result as an
        // empty page would misread a failure as "no customers".
        log.error("调用CustomerAcquisitionClient.getLinkCustomer失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CustomerAcquisitionQuota> getQuota(CorpTokenDto corpTokenDto) throws WeworkException {
        // Takes only the corp token. The quota is not defaulted to zero; the caller receives an
        // error result instead.
        log.error("调用CustomerAcquisitionClient.getQuota失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CustomerAcquisitionLinkDetail> getLink(GetLinkReqDto getLinkReqDto) throws WeworkException {
        log.error("调用CustomerAcquisitionClient.getLink失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

    @Override
    public Result<CustomerAcquisitionLinkList> listLink(ListLinkReqDto listLinkReqDto) throws WeworkException {
        // Listing fails the same way as a single-link lookup, whatever paging or filter the
        // request holds.
        log.error("调用CustomerAcquisitionClient.listLink失败", cause);
        return Result.error(ResultCode.SYSTEM_ERROR);
    }

}
