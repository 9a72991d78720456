package com.baijiayun.duanxunbao.customer.dto.fields.resp;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerFieldDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
