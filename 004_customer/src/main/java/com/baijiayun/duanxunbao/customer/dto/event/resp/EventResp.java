package com.baijiayun.duanxunbao.customer.dto.event.resp;

import java.io.Serializable;

import lombok.Data;

@Data
public class EventResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
