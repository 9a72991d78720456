/*
 * Answers getMenuRoleUserIds with a SERVICE_ERROR result instead of a list of user ids. It logs
 * the message of the cause set through setCause, and it ignores all four arguments.
 */
package com.baijiayun.duanxunbao.permission.fallback;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.permission.service.UserRoleService;

import java.util.List;

import lombok.Setter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserRoleServiceFallback implements UserRoleService {
    private static final Logger log = LoggerFactory.getLogger(UserRoleServiceFallback.class);
    /**
     * Must be set before the call, because a null cause fails at getMessage().
     */
    @Setter
    private Throwable cause;

    @Override
    public Result<List<Long>> getMenuRoleUserIds(Long bizId, String menuNum, String operateTypeE, String acctType) {
        log.error("getMenuRoleUserIds fallback, reason was: {}", cause.getMessage());
        return Result.error(ResultCode.SERVICE_ERROR);
    }
}
