/*
 * Request carrying one corporate id; validateParams throws IllegalArgumentException when it is
 * null, empty or only whitespace.
 */
package com.baijiayun.duanxunbao.permission.dto.req;

import com.google.common.base.Preconditions;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class DlReqDto {

    private String corpId;

    public void validateParams() {
        Preconditions.checkArgument(StringUtils.isNotBlank(corpId), "企业id不能为空");
    }
}
