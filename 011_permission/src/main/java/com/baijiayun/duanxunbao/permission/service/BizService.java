/*
 * Declares a Feign client that turns each call into an HTTP request to the /biz/ endpoints of the
 * permission-service and returns the reply wrapped in Result. It covers organization records:
 * listing the children of a parent, enabling or disabling, reading details, creating, modifying,
 * and looking one up by id, by number or all at once. Spring registers this client only when
 * BizServiceImpl is absent from the classpath, so an in-process implementation takes its place
 * when present. BizServiceFallbackFactory supplies the replies Feign uses when a call fails and
 * fallbacks are enabled.
 */
package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.dto.BizSimpleDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizDetailReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizListReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizModReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.BizReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.EnableOrDisableReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.BizAddRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.BizRespDto;
import com.baijiayun.duanxunbao.permission.factory.BizServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 说明: 组织结构表.
 *
 */
@FeignClient(contextId = "bizServiceApi", value = "permission-service", fallbackFactory = BizServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.BizServiceImpl")
public interface BizService {

    /**
     * 根据父id查询下级列表
     * @param data
     * @return
     */
    @PostMapping(value = "/biz/list.json")
    Result<List<BizRespDto>> list(@RequestBody BizListReqDto data);

    /**
     * 启用或禁用
     * @param data
     * @return
     */
    @PostMapping(value = "/biz/enable.json")
    Result<Void> enableOrDisable(@RequestBody EnableOrDisableReqDto data);

    /**
     * 业务详情
     * @param data
     * @return
     */
    @PostMapping(value = "/biz/detail.json")
    Result<BizRespDto> bizDetail(@RequestBody BizDetailReqDto data);

    /**
     * 创建业务
     * @param data
     * @return
     */
    @PostMapping(value = "/biz/add.json")
    Result<BizAddRespDto> add(@RequestBody BizReqDto data);

    /**
     * 修改业务
     * @param data
     * @return
     */
    @PostMapping(value = "/biz/mod.json")
    Result<Void> mod(@RequestBody BizModReqDto data);

    /**
     * 查询现存的所有组织
     * @return Result<List<BizSimpleDto>>
     */
    @PostMapping(value = "/biz/getAll.json")
    Result<List<BizSimpleDto>> getAll();

    /**
     * 查询所有组织（未禁用状态）的id
     * @return Result<List<Long>>
     */
    @PostMapping(value = "/biz/getAllNormalBizIds.json")
    Result<List<Long>> getAllNormalBizIds();

    /**
     * 根据id查看组织
     * @param id
     * @return
     */
    @GetMapping(value = "/biz/getById.json?id={id}")
    Result<BizSimpleDto> getById(@RequestParam Long id);

    @GetMapping(value = "/biz/getByNum.json?num={num}")
    Result<BizSimpleDto> getByNum(@PathVariable("num") String bizNum);
}
