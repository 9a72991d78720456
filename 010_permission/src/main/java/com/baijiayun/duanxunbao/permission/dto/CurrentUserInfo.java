/*
 * Holds the signed-in session user as one serializable value: profile strings, all roles plus the
 * current one, a map from resource id to permission value, and organisation node ids. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString, so adding a field changes all of
 * them.
 */
package com.baijiayun.duanxunbao.permission.dto;

import com.baijiayun.duanxunbao.permission.dto.resp.UserRoleRespDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 当前会话用户信息
 */

@Data
public class CurrentUserInfo implements Serializable {
    /**
     * A fixed id keeps earlier serialized copies readable after compatible field changes; changing
     * it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1872319669183541525L;

    private Long id;
    private String num;
    private String defaultDomain;
    private String userDomain;
    private String loginName;
    private String chineseName;
    private String avatar;

    private List<UserRoleRespDto> roles;

    /** 当前角色 */
    private UserRoleRespDto curRole;

    /** 权限列表, key资源Id  value权限 */
    private Map<Integer, Long> permissions;

    private Long userNodeId;
    private List<Long> nodeIds;
    /** 用户类型 */
    private String userType;
    private Long bizId;
    private String corpId;
    private List<String> menuCodes;
    // 手机号
    private String mobile;
    // 是否开启
    private Integer isOpen;
    // 是否禁用
    private Integer disabled;
    // 是否设置密码
    private Integer isSetPassword;

    /**
     * 商户名称
     */
    @ApiModelProperty(notes = "商户名称")
    private String bizName;

    /**
     * 刷新后的token
     */
    @ApiModelProperty(notes = "刷新后的token")
    private String refreshToken;

}
