package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.external.croptag.AddCorpTagResp;
import cn.kinyun.wework.sdk.entity.external.croptag.CorpTagGroup;
import cn.kinyun.wework.sdk.exception.CrossBarrierException;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.AddReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.DeleteReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.ListReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.MarkTagReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.externaltag.UpdateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.ExternalTagClientFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 「客户标签」管理
 */
@FeignClient(
        value = "wework-sdk-service",
        contextId = "ExternalTagFeignClient",
        fallbackFactory = ExternalTagClientFallbackFactory.class
)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.ExternalTagClientImpl")
public interface ExternalTagClient {
    /**
     * 给客户打标签
     *
     * @param req
     * @return
     * @throws WeworkException, CrossBarrierException
     */
    @PostMapping("/externalTag/markTag.json")
    Result<Void> markTag(@RequestBody MarkTagReqDto req) throws WeworkException, CrossBarrierException;

    /**
     * 给客户打标签
     *
     * @param req
     * @return
     */
    @PostMapping("/externalTag/asyncMarkTag.json")
    Result<String> asyncMarkTag(@RequestBody MarkTagReqDto req);

    /**
     * 添加企业客户标签
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalTag/add.json")
    Result<AddCorpTagResp> add(@RequestBody AddReqDto req) throws WeworkException;

    /**
     * 添加企业客户标签
     *
     * @param req
     * @return
     */
    @PostMapping("/externalTag/asyncAdd.json")
    Result<String> asyncAdd(@RequestBody AddReqDto req);

    /**
     * 编辑企业客户标签
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalTag/update.json")
    Result<Void> update(@RequestBody UpdateReqDto req) throws WeworkException;

    /**
     * 编辑企业客户标签
     *
     * @param req
     * @return
     */
    @PostMapping("/externalTag/asyncUpdate.json")
    Result<String> asyncUpdate(@RequestBody UpdateReqDto req);

    /**
     * 删除企业客户标签
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalTag/delete.json")
    Result<Void> delete(@RequestBody DeleteReqDto req) throws WeworkException;

    /**
     * 删除企业客户标签
     *
     * @param req
     * @return
     */
    @PostMapping("/externalTag/asyncDelete.json")
    Result<String> asyncDelete(@RequestBody DeleteReqDto req);

    /**
     * 获取企业标签库
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/externalTag/list.json")
    Result<List<CorpTagGroup>> list(@RequestBody ListReqDto req) throws WeworkException;
}
