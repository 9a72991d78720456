/*
 * Pins OrderRequest.validate: each step breaks one rule and expects its exact
 * IllegalArgumentException message, fixing the check order of requestId, channelType, amount
 * format, amount range, subject, header total, then payment against total. It also fixes the
 * 30-minute timeout default and the inclusive 5 to 120 range.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import com.baijiayun.duanxunbao.pay.model.dto.vo.OrderHeaderDto;

import org.junit.jupiter.api.Test;

class OrderRequestTest {

    private static void refuses(Runnable validate, String message) {
        assertThatIllegalArgumentException().isThrownBy(validate::run).withMessage(message);
    }

    /**
     * Builds a request that passes validate: channel 1, with the given payment and header totals
     * in fen.
     */
    private static OrderRequest order(String totalAmount, long headerAmount) {
        OrderRequest order = new OrderRequest();
        order.setRequestId("r1");
        order.setChannelType(1);
        order.setTotalAmount(totalAmount);
        order.setSubject("book");
        OrderHeaderDto header = new OrderHeaderDto();
        header.setAmount(headerAmount);
        order.setOrderHeaderDto(header);
        return order;
    }

    @Test
    void validOrderGetsDefaultTimeout() {
        OrderRequest order = order("100", 100);
        order.validate();
        // validate fills a missing timeout with 30.
        assertThat(order.getTimeoutMinute()).isEqualTo(30);
    }

    @Test
    void refusesFirstBrokenRule() {
        OrderRequest order = order("100", 100);
        order.setRequestId(" ");
        refuses(order::validate, "requestId不能为空");
        order.setRequestId("r1");
        order.setChannelType(null);
        refuses(order::validate, "无效的channelType");
        order.setChannelType(3);
        // 3 is neither WEIXIN nor ALIPAY, so it fails like null.
        refuses(order::validate, "无效的channelType");
        order.setChannelType(2);
        // Null, decimals and negatives fail the format check before any range check.
        for (String bad : new String[]{null, "1.5", "-1"}) {
            order.setTotalAmount(bad);
            refuses(order::validate, "无效的totalAmount,金额必须以分为单位,且是一个正整数");
        }
        // Zero and values from 100000000000 up are well-formed but outside the open range; even a
        // number too large for a long gets the range message.
        for (String outOfRange : new String[]{"0", "100000000000", "99999999999999999999"}) {
            order.setTotalAmount(outOfRange);
            refuses(order::validate, "totalAmount取值范围为:(0,100000000000)");
        }
        order.setTotalAmount("100");
        order.setSubject("");
        refuses(order::validate, "subject 商品简单描述不能为空");
        order.setSubject("book");
        order.getOrderHeaderDto().setAmount(0L);
        refuses(order::validate, "订单总金额amount必须大于0");
        // A payment of 100 above a header total of 99 fails.
        order.getOrderHeaderDto().setAmount(99L);
        refuses(order::validate, "本次支付金额totalAmount不能大于订单总金额amount");
        order.setOrderHeaderDto(null);
        refuses(order::validate, "orderHeaderDto 不能为空");
    }

    @Test
    void amountAndTimeoutBoundaries() {
        // 99999999999, one below the exclusive upper limit, passes.
        OrderRequest order = order("99999999999", 99999999999L);
        order.setTimeoutMinute(5);
        order.validate();
        order.setTimeoutMinute(120);
        order.validate();
        order.setTimeoutMinute(4);
        refuses(order::validate, "timeoutMinute取值范围为[5,120]");
        order.setTimeoutMinute(121);
        refuses(order::validate, "timeoutMinute取值范围为[5,120]");
        // a part payment below the order total passes
        order.setTotalAmount("1");
        order.setTimeoutMinute(60);
        order.validate();
        // An explicit timeout is kept, not replaced by the default.
        assertThat(order.getTimeoutMinute()).isEqualTo(60);
    }
}
