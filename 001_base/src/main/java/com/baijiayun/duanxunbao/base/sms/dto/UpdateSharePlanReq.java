/*
 * Carries updated share plan settings without a link number or business id; validate() enforces
 * fkType and, for the AD type only, an allocation rule number.
 */
package com.baijiayun.duanxunbao.base.sms.dto;

import com.baijiayun.duanxunbao.base.sms.enums.CustomerAcquisitionFkTypeEnum;
import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class UpdateSharePlanReq implements Serializable {
    // 业务类型
    private Integer fkType;
    // 分配规则编号
    private String weworkAllocRuleNum;
    // 加好友备注
    private String addFriendRemark;
    // 欢迎语
    private String welcomeContent;
    // 客户标签
    private String tagIds;
    // 好友配置状态
    private Integer isAddFriendConfigEnable;

    public void validate() {
        Preconditions.checkArgument(fkType != null, "fkType不能为空");
        // Only the AD business type demands a non-blank allocation rule; for any other fkType,
        // weworkAllocRuleNum may be null or blank.
        if (CustomerAcquisitionFkTypeEnum.AD.getType() == fkType) {
            Preconditions.checkArgument(StringUtils.isNotBlank(weworkAllocRuleNum), "weworkAllocRuleNum不能为空");
        }
    }
}
