/*
 * Asks for refunds under one business order number, optionally narrowed to given refund serial
 * numbers; validate should run before use, since it rejects a blank order number and normalises
 * the list.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@Data
public class RefundQueryReq implements Serializable {

    /**
     * 订单业务流水号
     */
    private String bizOrderNum;

    /**
     * 退款业务流水号
     */
    private List<String> bizTransNums;

    public void validate(){
        Preconditions.checkArgument(StringUtils.isNotBlank(this.bizOrderNum), "bizOrderNum can not be null or empty");
        // A null or empty list is replaced by a new empty list, so later code can iterate it
        // without a null check.
        if(CollectionUtils.isEmpty(this.bizTransNums)){
            this.bizTransNums = Lists.newArrayList();
        }
    }
}
