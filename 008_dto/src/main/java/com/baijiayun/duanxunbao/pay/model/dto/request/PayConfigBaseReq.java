/*
 * Base for the pay-config requests that follow. It carries the corpId that subclasses check by
 * calling super.validate().
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@ToString
@Data
public class PayConfigBaseReq implements Serializable {

    private String corpId;

    public void validate() {
        Preconditions.checkArgument(StringUtils.isNotBlank(corpId), "corpId can not be null");
    }
}
