/*
 * Menu entry for a merchant: its code, its parent menu's code and a display name, serializable for
 * transfer.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import java.io.Serializable;

import lombok.Data;

/**
 * 商户管理 - 菜单信息
 *
 */
@Data
public class BizMenuDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 菜单编码
     */
    private String menuCode;

    /**
     * 父Pcode
     */
    private String menuPCode;

    /**
     * 菜单名
     */
    private String menuName;

}
