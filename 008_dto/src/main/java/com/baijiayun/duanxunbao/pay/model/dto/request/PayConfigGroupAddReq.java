/*
 * Request to add a pay-config group. validate() chains the corpId check and then checks each field
 * in turn, throwing IllegalArgumentException on the first failure.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@ToString
@Data
public class PayConfigGroupAddReq extends PayConfigBaseReq implements Serializable {
    private String groupName;

    //1表示是，0表示不是
    private Integer isDefault;

    private List<String> payCorpAppChannelNums;

    //操作人id
    private Long operatorId;

    @Override
    public void validate(){
        super.validate();
        // Because of the strict less-than, groupName may be at most 127 characters long.
        Preconditions.checkArgument(StringUtils.isNotBlank(groupName) && StringUtils.length(groupName) < 128, "groupName不能为空，且长度小于128字符");
        // isDefault is a 0/1 flag, so 1 marks the default group and any value such as 2 or -1 is
        // rejected.
        Preconditions.checkArgument(Objects.nonNull(isDefault) && (isDefault >= 0 && isDefault <= 1), "isDefault 不能为空，且取值为0,1");
        Preconditions.checkArgument(CollectionUtils.isNotEmpty(payCorpAppChannelNums), "payCorpAppChannelNums不能为空");
        // The loop runs only after the list is known to be non-empty. Blank entries are rejected,
        // but duplicate entries are not.
        for(String payCorpAppChannelNum : payCorpAppChannelNums){
            Preconditions.checkArgument(StringUtils.isNotBlank(payCorpAppChannelNum), "payCorpAppChannelNums有元素为空");
        }
        Preconditions.checkArgument(Objects.nonNull(operatorId), "operatorId is null");
    }
}
