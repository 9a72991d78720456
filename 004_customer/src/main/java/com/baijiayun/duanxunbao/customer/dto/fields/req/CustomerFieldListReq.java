package com.baijiayun.duanxunbao.customer.dto.fields.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomerFieldListReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
