/*
 * Request aimed at a single pay-config group, identified by groupKey. channelType and pageDto are
 * carried along but not checked.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.google.common.base.Preconditions;

import lombok.Data;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Data
@ToString
public class PayConfigGroupReq extends PayConfigBaseReq  {

    /**
     * 支付配置组key
     */
    private String groupKey;

    /**
     * 渠道类型
     */
    private Integer channelType;

    private PageDto pageDto;

    @Override
    public void validate() {
        // Running the corpId check first means a blank corpId is reported before a blank groupKey.
        super.validate();

        Preconditions.checkArgument(StringUtils.isNotBlank(groupKey), "groupKey is null or empty");
    }
}
