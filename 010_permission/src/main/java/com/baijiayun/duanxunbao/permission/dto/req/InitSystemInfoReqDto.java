/*
 * Data for setting up a new merchant: a list of menu codes plus the merchant, department, admin
 * and built-in account ids, with no validation of its own.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商户管理 - 添加商户初始信息
 *
 */
@Data
public class InitSystemInfoReqDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 菜单编号
	 */
	private List<String> menuCodes;

	/**
	 * 商户主键
	 */
	private Long bizId;

	/**
	 * 部门Id
	 */
	private Long orgId;

	/**
	 * admin用户主键
	 */
	private Long adminUserId;

	/**
	 * 内置用户主键
	 */
	private Long sysUserId;
}
