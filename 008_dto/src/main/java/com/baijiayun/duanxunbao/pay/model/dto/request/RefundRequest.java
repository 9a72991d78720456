/*
 * Refund request inheriting requestId; equals and hashCode include BaseRequest's requestId.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RefundRequest extends BaseRequest {
    private static final long serialVersionUID = 1L;
}
