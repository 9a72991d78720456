/*
 * Base payee account holding the receiving account number, whose validate() subclasses call first.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request.trans;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class BaseAccountInfo implements Serializable {
    /**
     * 收款账户
     */
    private String recAccNo;

    public void validate() {
        // Null or empty fails; whitespace-only passes.
        Preconditions.checkArgument(StringUtils.isNotEmpty(recAccNo), "recAccNo 不能为空");
    }
}
