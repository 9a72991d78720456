/*
 * Request naming which setting to read, for which business id and operator; Lombok generates
 * accessors.
 */
package com.baijiayun.duanxunbao.base.system.dto;

import com.baijiayun.duanxunbao.base.system.enums.SettingEnum;
import lombok.Data;

@Data
public class SettingDetailReq {
    // 配置选项
    private SettingEnum settingEnum;
    // 业务id
    private Long bizId;
    // 操作者id
    private Long operatorId;

}
