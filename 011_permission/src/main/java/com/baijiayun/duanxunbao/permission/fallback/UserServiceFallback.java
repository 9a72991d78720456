/*
 * Gives every UserService operation a fixed failure answer. Each of the 30 methods logs one error
 * line with its own name and the message of the stored cause, then returns
 * Result.error(ResultCode.SERVICE_ERROR). No argument is read and nothing besides the log changes.
 * Reads such as list or getById and writes such as add, del or setRoles therefore fail alike, and
 * only the method called and its log tag tell them apart. setCause must run before any method,
 * since all of them share that one field.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.dto.BaseUserBizDto;
import com.baijiayun.duanxunbao.permission.dto.UserDto;
import com.baijiayun.duanxunbao.permission.dto.UserListQuery;
import com.baijiayun.duanxunbao.permission.dto.UserReqDto;
import com.baijiayun.duanxunbao.permission.dto.UserSimpleInfo;
import com.baijiayun.duanxunbao.permission.dto.req.HandleQyAccountReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.OpenQyAccountReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.UserAddReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.UserBaseReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.UserEnableReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.UserListReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.UserModPasswordDto;
import com.baijiayun.duanxunbao.permission.dto.req.UserModReqDto;
import com.baijiayun.duanxunbao.permission.dto.req.UserRoleReqDto;
import com.baijiayun.duanxunbao.permission.dto.resp.BizAccountRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.PasswordVerifyRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.UserListRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.UserRoleRespDto;
import com.baijiayun.duanxunbao.permission.dto.resp.UserStatusRespDto;
import com.baijiayun.duanxunbao.permission.service.UserService;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Setter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserServiceFallback implements UserService {
    private static final Logger log = LoggerFactory.getLogger(UserServiceFallback.class);
    /**
     * Written only through the Lombok setter and read by every method. If it is left null, the
     * first call throws NullPointerException instead of returning a result. Only getMessage() goes
     * to the log, so no stack trace is written, and a cause without a message is logged as null.
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<List<UserListRespDto>> list(UserListReqDto reqDto) {
        // No list is built here; the query is ignored and the caller gets the error result
        // whatever the request holds.
        log.error("list fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<UserDto>> getUserList(UserListQuery reqDto) {
        // The log tag matches the method name, which lets a log line be traced to the failed
        // operation. getDeletedUserList below takes the same query type but logs under its own
        // tag.
        log.error("getUserList fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<UserDto>> getDeletedUserList(UserListQuery params) {
        log.error("getDeletedUserList fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> add(UserAddReqDto reqDto) {
        // This method does no work of its own, so the returned code says nothing about whether the
        // add took effect anywhere.
        log.error("add fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> mod(UserModReqDto reqDto) {
        log.error("mod fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> del(UserBaseReqDto reqDto) {
        log.error("del fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> resetPassword(UserBaseReqDto reqDto) {
        // Returns the same code as every other write, so a caller cannot tell a failed reset from
        // a failed add by the result alone.
        log.error("resetPassword fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> setRoles(UserRoleReqDto reqDto) {
        log.error("setRoles fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<UserRoleRespDto>> userRoleDetail(UserRoleReqDto reqDto) {
        log.error("userRoleDetail fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> modPassword(UserModPasswordDto reqDto) {
        // reqDto carries password data, but only the cause message reaches the log, so no request
        // content is ever logged here.
        log.error("modPassword fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<PasswordVerifyRespDto> verifyPassword(UserModPasswordDto reqDto) {
        // No PasswordVerifyRespDto is produced. A caller must check the result code rather than
        // read a verification outcome.
        log.error("verifyPassword fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<UserStatusRespDto> queryStatus(BaseUserBizDto reqDto) {
        log.error("queryStatus fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<BizAccountRespDto> queryBizAccount(Long userId) {
        log.error("queryBizAccount fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> openQyAccount(OpenQyAccountReqDto reqDto) {
        // The request is not inspected, so an invalid and a valid account request fail
        // identically.
        log.error("openQyAccount fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> handleQyAccount(HandleQyAccountReqDto reqDto) {
        log.error("handleQyAccount fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Void> enableOrDisable(UserEnableReqDto reqDto) {
        log.error("enableOrDisable fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<Long, String>> getNameByIds(UserReqDto reqDto) {
        // No id-to-name map is built. A caller reading names must check the code first.
        log.error("getNameByIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Long> getIdByNum(String num) {
        // num is not checked. Null, empty, unknown and valid values all return SERVICE_ERROR.
        log.error("getIdByNum fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<Long>> getIdsByNums(UserReqDto reqDto) {
        log.error("getIdsByNums fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<String, Long>> getIdByNums(UserReqDto reqDto) {
        // Differs from getIdsByNums only in result shape, map versus list; both fail the same way
        // here.
        log.error("getIdByNums fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<String> getNumById(Long id) {
        log.error("getNumById fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<UserSimpleInfo> getById(Long id) {
        // The id is ignored. A missing user and an unavailable service look the same only if the
        // caller skips the code check.
        log.error("getById fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<UserSimpleInfo>> getUserInfoByIds(UserReqDto reqDto) {
        log.error("getUserInfoByIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<UserSimpleInfo>> getUserInfoAndFullNodeInfoByIds(UserReqDto reqDto) {
        // Takes the same request type as getUserInfoByIds and fails the same way; the extra node
        // detail in the name changes nothing here.
        log.error("getUserInfoAndFullNodeInfoByIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<List<UserSimpleInfo>> getUserInfoByNums(UserReqDto reqDto) {
        log.error("getUserInfoByNums fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Set<Long>> queryIdsByNodeIds(UserReqDto reqDto) {
        log.error("queryIdsByNodeIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Long> getUserIdByMobile(Long bizId, String mobile) {
        // bizId and mobile are both ignored, and the mobile number is not written to the log.
        log.error("getUserIdByMobile fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Map<String, Long>> getUserIdByName(UserReqDto reqDto) {
        log.error("getUserIdByName fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Set<Long>> getManageNodeIds(Long userId, Long bizId) {
        // The caller must read the result code to tell this failure apart from a user who manages
        // no nodes.
        log.error("getManageNodeIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }

    @Override
    public Result<Set<Long>> getManageUserIds(Long userId, Long bizId) {
        // Same pattern as getManageNodeIds: userId and bizId are unused, and only the tag differs.
        log.error("getManageUserIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }
}
