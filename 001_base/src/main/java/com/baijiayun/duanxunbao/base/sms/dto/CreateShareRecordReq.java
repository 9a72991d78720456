/*
 * Carries the input for creating a share record from an acquisition link; call validate() first,
 * which throws IllegalArgumentException on a missing fkType or a blank link number.
 */
package com.baijiayun.duanxunbao.base.sms.dto;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class CreateShareRecordReq implements Serializable {
    // 获客链接num
    private String customerAcquisitionLinkNum;
    // 业务类型
    private Integer fkType;
    // 业务id
    private String fkId;
    // 业务明细id
    private String fkDetailId;
    // 外部渠道编号(场景ID，可选)
    private String channelNum;
    // 获客活动手机号
    private String mobile;
    // 获客活动企微ID
    private String weworkUserId;
    // 获客活动联系人ID
    private String contactId;

    public void validate() {
        Preconditions.checkArgument(fkType != null, "fkType不能为空");
        // isNotBlank rejects null, empty and whitespace-only link numbers alike; the channel,
        // mobile and contact fields stay optional.
        Preconditions.checkArgument(StringUtils.isNotBlank(customerAcquisitionLinkNum), "获客链接num不能为空");
    }
}
