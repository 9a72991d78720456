package com.baijiayun.duanxunbao.customer.dto.manage.resp;

import lombok.Data;

/**
 * 企业微信用户详细信息
 *
 */
@Data
public class WeworkUserInfoDto {
}
