/*
 * Request to define a notice template. validate() throws IllegalArgumentException unless bizId and
 * templateType are set and templateCode and templateContent are not blank.
 */
package com.baijiayun.duanxunbao.base.notice.dto;

import com.google.common.base.Preconditions;

import java.util.Optional;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class NoticeTmpReqDto {

    private Long bizId;
    private String templateCode;
    private String templateContent;
    private Integer templateType;
    private String actionDesc;
    private String sceneDesc;
    private Long operatorId;

    /**
     * 参数验证
     */
    public void validate() {
        Preconditions.checkArgument(bizId != null, "bizId is null");
        Preconditions.checkArgument(StringUtils.isNotBlank(templateCode), "templateCode is null");
        Preconditions.checkArgument(StringUtils.isNotBlank(templateContent), "templateContent is null");
        Preconditions.checkArgument(templateType != null, "templateType is null");
        // Reached only once every check passes. A missing operatorId becomes -1, the same default
        // NoticeMsgReq uses for a missing sender.
        operatorId = Optional.ofNullable(operatorId).orElse(-1L);
    }

}
