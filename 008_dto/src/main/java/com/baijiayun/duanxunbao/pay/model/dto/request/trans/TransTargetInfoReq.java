/*
 * Request naming a transfer target: a business order or transfer number, a channel type and Alipay
 * payee details; validate() runs the checks in order, and its own checks throw
 * IllegalArgumentException at the first failure.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request.trans;

import com.baijiayun.duanxunbao.pay.model.dto.request.BaseRequest;
import com.baijiayun.duanxunbao.pay.model.enums.PayTransChannelType;
import com.google.common.base.Preconditions;

import java.util.Objects;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class TransTargetInfoReq extends BaseRequest {

    /**
     * 业务订单号
     * 与bizTransNum不能同时为空
     */
    private String bizOrderNum;

    /**
     * bizTransNum 和 bizOrderNum必须填一个
     */
    private String bizTransNum;

    /**
     * 转账类型
     * @see com.baijiayun.duanxunbao.pay.model.enums.PayTransChannelType
     */
    private Integer payTransType;

    private AliPayAccount accountInfo;

    @Override
    public void validate() {
        super.validate();
        // Either identifier is enough; both blank or whitespace-only fails.
        Preconditions.checkArgument(StringUtils.isNotBlank(bizOrderNum) || StringUtils.isNotBlank(bizTransNum),
                "bizOrderNum, bizTransNum不能同时为空");
        // payTransType must be present and resolve through PayTransChannelType.get to a non-null
        // channel.
        Preconditions.checkArgument(Objects.nonNull(payTransType) && PayTransChannelType.get(payTransType) != null, "payTransType转账类型不能为空");
        // This must run before accountInfo.validate(), or a missing accountInfo would throw NullPointerException
        // instead of IllegalArgumentException.
        Preconditions.checkArgument(Objects.nonNull(accountInfo), "accountInfo不能为空");
        // Delegates to AliPayAccount.validate, which also checks recAccNo through the base class.
        accountInfo.validate();
    }
}
