/*
 * Stands in for NodeService when a remote call fails. NodeServiceFallbackFactory creates one
 * instance per failure and passes the exception to setCause. Each of the sixteen methods then logs
 * that exception's message under its own method name and returns an error Result coded
 * SERVICE_ERROR. No map, set, node or id is produced, and the bizId, ids and request objects are
 * ignored, so callers must check the result code before reading data.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Node;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.NodeReqDto;
import com.baijiayun.duanxunbao.permission.service.NodeService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 节点服务出错时候的处理
 */
public class NodeServiceFallback implements NodeService {
    private static final Logger log = LoggerFactory.getLogger(NodeServiceFallback.class);
    /**
     * Every method reads this field. If setCause was never called, the first method call throws a
     * NullPointerException before anything is logged.
     */
    private Throwable cause;

    @Override
    public Result<Long> getIdByNum(Long bizId, String num) {
        // Only cause.getMessage() is logged, so the stack trace of the failure is not recorded
        // here.
        log.error("getIdByNum fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<String> getNumById(Long bizId, Long id) {
        log.error("getNumById fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * The batch lookups return no map at all, not even an empty one, only the error Result.
     */
    @Override
    public Result<Map<String, Long>> getIdByNums(NodeReqDto reqDto) {
        log.error("getIdByNums fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<Long, String>> getNumByIds(NodeReqDto reqDto) {
        log.error("getNumByIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<Long, String>> getFullNameByIds(NodeReqDto reqDto) {
        log.error("getFullNameByIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<Long, String>> getNameByIds(NodeReqDto reqDto) {
        log.error("getNameByIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<Long, Node>> getNodeMap(Long bizId) {
        log.error("getNodeMap fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Set<Long>> getPosterityIds(Long bizId, Long nodeId) {
        // Both getPosterityIds overloads log the same label, so the log line does not show whether
        // the bizId/nodeId form or the NodeReqDto form failed.
        log.error("getPosterityIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Set<Long>> getPosterityIds(NodeReqDto reqDto) {
        log.error("getPosterityIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> clearCache(Long bizId) {
        // clearCache does no clearing of its own here; it only logs and returns the error.
        log.error("clearCache fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Node> getNode(Long bizId, Long nodeId) {
        log.error("getNode fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * The root lookups return no id or node, not even a zero or a default, only the error code.
     */
    @Override
    public Result<Long> getRootNodeId(Long bizId) {
        log.error("getRootNodeId fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Node> getRootNode(Long bizId) {
        log.error("getRootNode fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<Long, Node>> getNodeByIds(NodeReqDto reqDto) {
        log.error("getNodeByIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<Long>> getParentNodeIdsByBizIdAndNodeId(Long bizId, Long nodeId) {
        // The chain of parent ids comes back as the error, not as an empty list.
        log.error("getParentNodeIdsByBizIdAndNodeId fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<String, String>> getNameByNums(NodeReqDto reqDto) {
        log.error("getNameByNums fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    /**
     * The factory calls this right after construction. Each fallback instance keeps only the one
     * failure it was built for.
     */
    public void setCause(Throwable cause) {
        this.cause = cause;
    }
}
