/*
 * A request to add a batch of permissions, where validate both checks the input and fills in a
 * default operator.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.baijiayun.duanxunbao.permission.dto.PermissionDto;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Optional;

import lombok.Data;

import org.apache.commons.collections4.CollectionUtils;

@Data
public class PermissionAddReq {

    private Long operatorId;

    private List<PermissionDto> perms;

    /**
     * Fails on a null or empty perms list before touching operatorId, so a rejected request keeps
     * its operator unchanged.
     */
    public void validate() {
        Preconditions.checkArgument(CollectionUtils.isNotEmpty(perms), "perms不能为空");
        // a missing operator defaults to -1
        operatorId = Optional.ofNullable(operatorId).orElse(-1L);
    }
}
