/*
 * Holds a payment order request and checks it before use. validate() runs the base-class checks
 * first, then checks the channel, amount, header and subject, and fills in the timeout. The
 * request object itself is changed when the timeout is missing.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import com.baijiayun.duanxunbao.pay.model.dto.vo.OrderHeaderDto;
import com.baijiayun.duanxunbao.pay.model.enums.PayChannelType;
import com.google.common.base.Preconditions;

import lombok.Data;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

@Data
@ToString
public class OrderRequest extends BaseRequest {

    /**
     * 支付渠道类型 */
    private Integer channelType;

    /**
     * 金额(单位:分 ；必须是正整数) */
    private String totalAmount;

    /**
     * 标题 */
    private String subject;

    /**
     * 超时时间(分钟)，取值范围：[5,120]；
     * 如果未指定,默认30分钟  */
    private Integer timeoutMinute;

    /**
     *  额外参数  */
    private String params;

    /**
     * 订单头信息  */
    private OrderHeaderDto orderHeaderDto;

    private String corpAppChannelNum;

    @Override
    public void validate() {
        super.validate();


        // The channelType must be non-null and must resolve through PayChannelType.get; the null
        // check stops auto-unboxing of a missing value.
        Preconditions.checkArgument(channelType != null && PayChannelType.get(channelType) != null,
                "无效的channelType");
        Preconditions.checkArgument(StringUtils.isNotBlank(totalAmount) && totalAmount.matches("\\d+"),
                "无效的totalAmount,金额必须以分为单位,且是一个正整数");
        // The regex accepts only digits, so "0150" parses to 150. A digit string too long for a
        // long makes NumberUtils.toLong return 0, which the next check rejects.
        Long totalAmountNum = NumberUtils.toLong(totalAmount);
        Preconditions.checkArgument(totalAmountNum > 0 && totalAmountNum < 100000000000L,
                "totalAmount取值范围为:(0,100000000000)");
        Preconditions.checkArgument(orderHeaderDto != null, "orderHeaderDto 不能为空");

        Preconditions.checkArgument(StringUtils.isNotBlank(subject), "subject 商品简单描述不能为空");
        // 前置校验交易金额和订单金额
        Long amountNum = orderHeaderDto.validate();
        // The Long returned by orderHeaderDto.validate() is the upper bound. A header value of 500
        // with totalAmount "300" passes; "600" fails.
        Preconditions.checkArgument(amountNum >= totalAmountNum, "本次支付金额totalAmount不能大于订单总金额amount");

        // A missing timeout is written back as 30 rather than rejected, so a second validate()
        // call sees 30 and passes the range check.
        if (timeoutMinute == null) {
            timeoutMinute = 30; // 默认(默认单位分钟)
        } else {
            Preconditions.checkArgument(timeoutMinute >= 5 && timeoutMinute <= 120,
                    "timeoutMinute取值范围为[5,120]");
        }
    }
}
