/*
 * Mutable set of filters for listing users, with paging, flags and the calling business, corp and
 * operator; Lombok @Data generates accessors, equals and toString.
 */
package com.baijiayun.duanxunbao.permission.dto;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.google.common.collect.Lists;
import lombok.Data;

import java.util.List;

@Data
public class UserListQuery {

    private String nodeId;
    /**
     * Starts as an empty mutable list, so reading or adding needs no null check unless a setter
     * replaces it with null.
     */
    private List<String> nodeIds = Lists.newArrayList();

    private Long roleId;
    private String query;

    private PageDto pageDto;

    private Integer fullChildUser;
    private Integer isOpen;
    private Integer isCallMember;
    private Boolean needPermissionControl;
    private Integer isDeleted;

    private Long bizId;
    private String corpId;
    private Long operatorId;

}
