package com.baijiayun.duanxunbao.customer.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CurrentCustomerInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
