package com.baijiayun.duanxunbao.wework.sdk.api.external;

import cn.kinyun.wework.sdk.entity.external.joingroupmaterial.MaterialConfigResult;
import cn.kinyun.wework.sdk.entity.external.joingroupmaterial.MaterialInfo;
import cn.kinyun.wework.sdk.exception.WeworkException;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.joingroupmaterial.AddReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.joingroupmaterial.DeleteReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.joingroupmaterial.GetReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.dto.joingroupmaterial.UpdateReqDto;
import com.baijiayun.duanxunbao.wework.sdk.api.external.factory.JoinGroupMaterialClientFallbackFactory;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 入群欢迎语素材管理
 */
@FeignClient(
        value = "wework-sdk-service",
        contextId = "JoinGroupMaterialFeignClient",
        fallbackFactory = JoinGroupMaterialClientFallbackFactory.class
)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.wework.sdk.api.external.impl.JoinGroupMaterialClientImpl")
public interface JoinGroupMaterialClient {
    /**
     * 配置入群欢迎语素材
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/joinGroupMaterial/add.json")
    Result<MaterialConfigResult> add(@RequestBody AddReqDto req) throws WeworkException;

    /**
     * 配置入群欢迎语素材
     *
     * @param req
     * @return
     */
    @PostMapping("/joinGroupMaterial/asyncAdd.json")
    Result<String> asyncAdd(@RequestBody AddReqDto req);

    /**
     * 获取入群欢迎语素材
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/joinGroupMaterial/get.json")
    Result<MaterialInfo> get(@RequestBody GetReqDto req) throws WeworkException;

    /**
     * 修改入群欢迎语素材
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/joinGroupMaterial/update.json")
    Result<Void> update(@RequestBody UpdateReqDto req) throws WeworkException;

    /**
     * 修改入群欢迎语素材
     *
     * @param req
     * @return
     */
    @PostMapping("/joinGroupMaterial/asyncUpdate.json")
    Result<String> asyncUpdate(@RequestBody UpdateReqDto req);

    /**
     * 删除入群欢迎语素材
     *
     * @param req
     * @return
     * @throws WeworkException
     */
    @PostMapping("/joinGroupMaterial/delete.json")
    Result<Void> delete(@RequestBody DeleteReqDto req) throws WeworkException;

    /**
     * 删除入群欢迎语素材
     *
     * @param req
     * @return
     */
    @PostMapping("/joinGroupMaterial/asyncDelete.json")
    Result<String> asyncDelete(@RequestBody DeleteReqDto req);
}
