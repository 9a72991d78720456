package com.baijiayun.duanxunbao.customer.dto.follow.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class BatchFollowReq implements Serializable {
    private static final long serialVersionUID = 1L;
}
