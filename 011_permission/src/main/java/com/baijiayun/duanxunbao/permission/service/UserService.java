/*
 * Declares a Spring Cloud OpenFeign client that reaches the "permission-service" application over
 * HTTP for user administration and for lookups between user ids, user numbers, names, mobiles and
 * organisation nodes. Each method maps to one endpoint, and every response comes back wrapped in a
 * Result envelope. POST methods serialise their argument as the JSON request body, while GET
 * methods send scalar arguments as query parameters. When a remote call fails, Feign can route to
 * the fallback produced by UserServiceFallbackFactory. The client exists only in processes that do
 * not contain the service's own implementation class.
 */
package com.baijiayun.duanxunbao.permission.service;

import com.baijiayun.duanxunbao.common.dto.Result;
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
import com.baijiayun.duanxunbao.permission.factory.UserServiceFallbackFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Spring skips this bean when the named implementation class is on the classpath, so a process
 * holding that implementation calls its local bean instead of going over HTTP to itself.
 */
@ConditionalOnMissingClass(value = "com.baijiayun.duanxunbao.permission.sal.permission.service.impl.UserServiceImpl")
@FeignClient(contextId = "userServiceApi", value = "permission-service", fallbackFactory =
    UserServiceFallbackFactory.class)
public interface UserService {

  /**
   * Returns UserListRespDto rows for the paged or filtered list request, unlike getUserList, which
   * takes a UserListQuery and returns full UserDto objects.
   */
  @PostMapping(value = "/user/list.json")
  Result<List<UserListRespDto>> list(@RequestBody UserListReqDto reqDto);

  @PostMapping(value = "/user/getUserList.json")
  Result<List<UserDto>> getUserList(@RequestBody UserListQuery userListQuery);

  /**
   * Uses the same query type as getUserList but hits a separate endpoint, so callers choose
   * deleted or active users by which method they call, not by a flag.
   */
  @PostMapping(value = "/user/getDeletedUserList.json")
  Result<List<UserDto>> getDeletedUserList(@RequestBody UserListQuery userListQuery);

  @PostMapping(value = "/user/add.json")
  Result<Void> add(@RequestBody UserAddReqDto reqDto);

  @PostMapping(value = "/user/mod.json")
  Result<Void> mod(@RequestBody UserModReqDto reqDto);

  @PostMapping(value = "/user/del.json")
  Result<Void> del(@RequestBody UserBaseReqDto reqDto);

  @PostMapping(value = "/user/resetPassword.json")
  Result<Void> resetPassword(@RequestBody UserBaseReqDto reqDto);

  @PostMapping(value = "/user/setRoles.json")
  Result<Void> setRoles(@RequestBody UserRoleReqDto reqDto);

  @PostMapping(value = "/user/userRoleDetail.json")
  Result<List<UserRoleRespDto>> userRoleDetail(@RequestBody UserRoleReqDto reqDto);

  @PostMapping(value = "/user/modPassword.json")
  Result<Void> modPassword(@RequestBody UserModPasswordDto reqDto);

  /**
   * Shares the UserModPasswordDto body with modPassword but only checks the password, returning
   * the outcome in PasswordVerifyRespDto.
   */
  @PostMapping(value = "/user/verifyPassword.json")
  Result<PasswordVerifyRespDto> verifyPassword(@RequestBody UserModPasswordDto reqDto);

  @PostMapping(value = "/user/queryStatus.json")
  Result<UserStatusRespDto> queryStatus(@RequestBody BaseUserBizDto baseUserBizDto);

  /**
   * The user id is sent as a query parameter, because a GET request carries no JSON body here.
   */
  @GetMapping(value = "/user/queryBizAccount.json")
  Result<BizAccountRespDto> queryBizAccount(@RequestParam Long userId);

  @PostMapping(value = "/user/openQyAccount.json")
  Result<Void> openQyAccount(@RequestBody OpenQyAccountReqDto reqDto);

  @PostMapping(value = "/user/handleQyAccount.json")
  Result<Void> handleQyAccount(@RequestBody HandleQyAccountReqDto reqDto);

  @PostMapping(value = "/user/enable.json")
  Result<Void> enableOrDisable(@RequestBody UserEnableReqDto reqDto);

  @PostMapping(value = "/user/getNameByIds.json")
  Result<Map<Long, String>> getNameByIds(@RequestBody UserReqDto userReqDto);

  /**
   * Resolves a single user number to its id; getIdsByNums and getIdByNums do the same for many
   * numbers in one request.
   */
  @GetMapping(value = "/user/getIdByNum.json")
  Result<Long> getIdByNum(@RequestParam String num);

  /**
   * Returns a bare list of ids, so callers cannot tell which number produced which id; use
   * getIdByNums when that pairing matters.
   */
  @PostMapping(value = "/user/getIdsByNums.json")
  Result<List<Long>> getIdsByNums(@RequestBody UserReqDto userReqDto);

  /**
   * Keys each resolved id by its user number, so a caller can spot numbers that did not resolve.
   */
  @PostMapping(value = "/user/getIdByNums.json")
  Result<Map<String, Long>> getIdByNums(@RequestBody UserReqDto userReqDto);

  @GetMapping(value = "/user/getNumById.json")
  Result<String> getNumById(@RequestParam Long id);

  @GetMapping(value = "/user/getById.json")
  Result<UserSimpleInfo> getById(@RequestParam Long id);

  @PostMapping(value = "/user/getUserInfoByIds.json")
  Result<List<UserSimpleInfo>> getUserInfoByIds(@RequestBody UserReqDto userReqDto);

  /**
   * Same request body as getUserInfoByIds, but served by a separate endpoint that also fills in
   * full node information.
   */
  @PostMapping(value = "/user/getUserInfoAndFullNodeInfoByIds.json")
  Result<List<UserSimpleInfo>> getUserInfoAndFullNodeInfoByIds(@RequestBody UserReqDto userReqDto);

  @PostMapping(value = "/user/getUserInfoByNums.json")
  Result<List<UserSimpleInfo>> getUserInfoByNums(@RequestBody UserReqDto userReqDto);

  /**
   * Returns a Set, so a user found through several of the given nodes appears only once.
   */
  @PostMapping(value = "/user/queryIdsByNodeIds.json")
  Result<Set<Long>> queryIdsByNodeIds(@RequestBody UserReqDto userReqDto);

  /**
   * Both the business id and the mobile are required query parameters, so the lookup is scoped to
   * one business.
   */
  @GetMapping(value = "/user/getUserIdByMobile.json")
  Result<Long> getUserIdByMobile(@RequestParam Long bizId,
                                 @RequestParam String mobile);

  @PostMapping(value = "/user/getUserIdByName.json")
  Result<Map<String, Long>> getUserIdByName(@RequestBody UserReqDto userReqDto);

  /**
   * Needs both the user id and the business id, and returns the ids of nodes that this user
   * manages within that business.
   */
  @GetMapping(value = "/user/getManageNodeIds.json")
  Result<Set<Long>> getManageNodeIds(@RequestParam Long userId,
                                     @RequestParam Long bizId);

  /**
   * Takes the same pair of parameters as getManageNodeIds but returns user ids rather than node
   * ids.
   */
  @GetMapping(value = "/user/getManageUserIds.json")
  Result<Set<Long>> getManageUserIds(@RequestParam Long userId,
                                     @RequestParam Long bizId);
}
