/*
 * Declares a Feign client for the /node/ endpoints of the permission-service, which map between a
 * node's numeric id and its string num inside one biz. It also reads names and full names,
 * descendant and parent ids, root nodes and whole node maps, and clears a biz's cache. Single
 * lookups are GETs that send bizId and the key as query parameters. Batch lookups POST a
 * NodeReqDto and return maps keyed by the input id or num.
 */
package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Node;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.permission.dto.NodeReqDto;
import com.baijiayun.duanxunbao.permission.factory.NodeServiceFallbackFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(contextId = "nodeServiceApi", value = "permission-service", fallbackFactory = NodeServiceFallbackFactory.class)
@ConditionalOnMissingClass("com.baijiayun.duanxunbao.permission.sal.permission.service.impl.NodeServiceImpl")
public interface NodeService {

    /**
     * 根据num查id
     * @param bizId
     * @param num
     * @return
     */
    @GetMapping(value = "/node/getIdByNum.json")
    Result<Long> getIdByNum(@RequestParam Long bizId, @RequestParam String num);

    /**
     * 根据id查num
     * @param bizId
     * @param nodeId
     * @return
     */
    @GetMapping(value = "/node/getNumById.json")
    Result<String> getNumById(@RequestParam Long bizId, @RequestParam Long nodeId);

    /**
     * 根据num批量查id
     * @param nodeReqDto
     * @return
     */
    @PostMapping(value = "/node/getIdByNums.json")
    Result<Map<String, Long>> getIdByNums(@RequestBody NodeReqDto nodeReqDto);

    /**
     * Reverses getIdByNums: it posts the batch request and gets back a map from each node id to
     * its num.
     */
    @PostMapping(value = "/node/getNumByIds.json")
    Result<Map<Long, String>> getNumByIds(@RequestBody NodeReqDto nodeReqDto);

    /**
     * 获取节点全称
     * @param nodeReqDto
     * @return
     */
    @PostMapping(value = "/node/getFullNameByIds.json")
    Result<Map<Long, String>> getFullNameByIds(@RequestBody NodeReqDto nodeReqDto);

    /**
     * Returns display names keyed by the num that was sent, not by id.
     */
    @PostMapping(value = "/node/getNameByNums.json")
    Result<Map<String, String>> getNameByNums(@RequestBody NodeReqDto nodeReqDto);

    /**
     * Same as getNameByNums, but the map is keyed by node id.
     */
    @PostMapping(value = "/node/getNameByIds.json")
    Result<Map<Long, String>> getNameByIds(@RequestBody NodeReqDto nodeReqDto);


    /**
     * 返回所有节点
     * @param bizId
     * @return
     */
    @GetMapping(value = "/node/getNodeMap.json")
    Result<Map<Long, Node>> getNodeMap(@RequestParam Long bizId);

    /**
     * 获取所有的子孙节点
     *
     * @param nodeId 结点id
     * @return 子孙结点的id列表
     */
    @GetMapping(value = "/node/getPosterityIds.json")
    Result<Set<Long>> getPosterityIds(@RequestParam Long bizId, @RequestParam Long nodeId);

    /**
     * 获取多个节点的子孙节点
     *
     * @param nodeReqDto 结点num编码
     * @return 子孙结点的id列表
     */
    @PostMapping(value = "/node/batchGetPosterityIds.json")
    Result<Set<Long>> getPosterityIds(@RequestBody NodeReqDto nodeReqDto);

    /**
     * 清除组织缓存
     *
     * @param bizId 组织id
     * @return 空
     */
    @GetMapping(value = "/node/clearCache.json")
    Result<Void> clearCache(@RequestParam Long bizId);

    /**
     * 根据id获取节点
     * @param bizId
     * @param id
     * @return
     */
    @GetMapping("/node/getNode.json")
    Result<Node> getNode(@RequestParam Long bizId, @RequestParam Long id);

    /**
     * 根据bizId获取根节点id
     * @param bizId
     * @return
     */
    @GetMapping("/node/getRootNodeId.json")
    Result<Long> getRootNodeId(@RequestParam Long bizId);

    /**
     * Returns the full root Node of the biz, where getRootNodeId returns only its id.
     */
    @GetMapping("/node/getRootNode.json")
    Result<Node> getRootNode(@RequestParam Long bizId);

    /**
     * Batch form of getNode. It posts the ids in a NodeReqDto and receives a map from id to Node.
     */
    @PostMapping("/node/getNodeByIds.json")
    Result<Map<Long, Node>> getNodeByIds(@RequestBody NodeReqDto nodeReq);

    /**
     * Returns the parent ids as a List, while the descendant lookups return a Set. Any order is
     * kept as the server sends it.
     */
    @GetMapping("/node/getParentNodeIds.json")
    Result<List<Long>> getParentNodeIdsByBizIdAndNodeId(@RequestParam Long bizId, @RequestParam Long nodeId);
}
