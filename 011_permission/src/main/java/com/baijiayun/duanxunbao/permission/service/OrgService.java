package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.dto.req.OrgAddReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgDelReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgManagerReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgModReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OrgReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.OrgManagerRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.OrgWithNum;
import com.baijiayun.duanxunbao.permission.factory.OrgServiceFallbackFactory;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 说明: 组织结构表.
 *
 */
@FeignClient(contextId = "orgServiceApi", value = "permission-service", fallbackFactory = OrgServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.OrgServiceImpl")
public interface OrgService {

    /**
     * 根据父id查询下级列表
     * @param data
     * @return
     */
    @PostMapping(value = "/org/list.json")
    Result<List<OrgWithNum>> list(@RequestBody OrgReqDto data);

    /**
     * 根据父id查询下级列表
     * @param data
     * @return
     */
    @PostMapping(value = "/org/infoWithChild.json")
    Result<List<OrgManagerRespDto>> infoWithChild(@RequestBody OrgManagerReqDto data);

    /**
     * 新增组织
     * @return Result<Void>
     */
    @PostMapping(value = "/org/add.json")
    Result<Void> add(@RequestBody OrgAddReqDto data);

    /**
     * 修改组织
     * @return Result<Void>
     */
    @PostMapping(value = "/org/mod.json")
    Result<Void> mod(@RequestBody OrgModReqDto data);

    /**
     * 删除组织
     * @return Result<Void>
     */
    @PostMapping(value = "/org/del.json")
    Result<Void> del(@RequestBody OrgDelReqDto data);

}
