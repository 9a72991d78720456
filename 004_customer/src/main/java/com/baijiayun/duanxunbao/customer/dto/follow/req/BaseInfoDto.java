package com.baijiayun.duanxunbao.customer.dto.follow.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 基础信息Dto
 *
 */
@Data
public class BaseInfoDto implements Serializable {

    /**
     * 最新状态信息
     */
    private CsBaseInfo newBasicInfo;

    /**
     * 最旧状态信息
     */
    private CsBaseInfo oldBasicInfo;

}
