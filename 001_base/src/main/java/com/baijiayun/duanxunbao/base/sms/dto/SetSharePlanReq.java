/*
 * Binds a share plan's allocation rule, friend remark, welcome text and tags to an acquisition
 * link for one business record; validate() checks only presence, not format or values.
 */
package com.baijiayun.duanxunbao.base.sms.dto;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class SetSharePlanReq implements Serializable {
    // 获客链接num
    private String linkNum;
    // 业务类型
    private Integer fkType;
    // 业务id
    private String fkId;
    // 分配规则编号
    private String weworkAllocRuleNum;
    // 外部渠道编号(场景ID)
    private String channelNum;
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
        Preconditions.checkArgument(StringUtils.isNotBlank(linkNum), "linkNum不能为空");
        // The enable flag is required, while the rule, remark, welcome text and tags are not
        // checked and may be null.
        Preconditions.checkArgument(isAddFriendConfigEnable != null, "isAddFriendConfigEnable不能为空");
    }
}
