/*
 * Standalone serializable request, not derived from CorpTokenDto, that reports an app's finished
 * openid migration. It carries authType instead of tokenType, plus the corp id, the agent id and a
 * list of numeric openid type codes.
 */
package com.baijiayun.duanxunbao.wework.sdk.api.dto.customized;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 通知腾讯侧openid迁移完成，接口接收的参数.
 */
@Data
public class FinishOpenidMigrationReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 授权方式，参照AuthType枚举.
     */
    private String authType;
    /**
     * 企业微信corpid.
     */
    private String corpId;
    /**
     * company_openid完成迁移的应用ID.
     */
    private Integer agentId;
    /**
     * 已完成迁移的openid类型，用数字表示。
     * 1：external_openid；
     * 2：union_openid；
     * 3：group_openid
     */
    private List<Integer> openidTypes;


}
