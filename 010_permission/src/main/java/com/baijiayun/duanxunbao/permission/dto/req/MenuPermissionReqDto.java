/*
 * Request body for a menu permission that adds a menu name, a menu code and an optional list of
 * permission codes to the inherited user and business fields; validate runs the parent checks
 * first, then rejects a blank name or menu code.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.baijiayun.duanxunbao.permission.dto.BaseUserBizDto;
import com.google.common.base.Preconditions;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@ToString
@EqualsAndHashCode
@Data
public class MenuPermissionReqDto  extends BaseUserBizDto {

    @ApiModelProperty(notes = "菜单名", required = true)
    private String name;

    @ApiModelProperty(notes = "菜单编码", required = true)
    private String menuCode;

    /**
     * Not checked by validate, so this list may be null or empty.
     */
    @ApiModelProperty(notes = "菜单编码")
    private List<String> permissionCodes;

    @Override
    public void validate() {
        // Runs the inherited checks before the local ones, so a failure there is reported first.
        super.validate();
        // isNotBlank rejects null, "" and whitespace-only text such as "  "; Preconditions then
        // throws IllegalArgumentException with this message.
        Preconditions.checkArgument(StringUtils.isNotBlank(name), "菜单名不能为空");
        Preconditions.checkArgument(StringUtils.isNotBlank(menuCode), "菜单编码不能为空");
    }
}
