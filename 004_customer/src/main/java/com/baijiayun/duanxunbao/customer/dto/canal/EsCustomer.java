package com.baijiayun.duanxunbao.customer.dto.canal;

import java.io.Serializable;

import lombok.Data;

/**
 * 客户数据
 */
@Data
public class EsCustomer implements Serializable {
    private static final long serialVersionUID = 1L;
}
