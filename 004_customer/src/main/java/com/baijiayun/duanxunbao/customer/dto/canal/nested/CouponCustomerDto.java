package com.baijiayun.duanxunbao.customer.dto.canal.nested;

import java.io.Serializable;

import lombok.Data;

@Data
public class CouponCustomerDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
