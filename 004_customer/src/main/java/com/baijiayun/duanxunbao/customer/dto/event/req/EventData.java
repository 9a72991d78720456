package com.baijiayun.duanxunbao.customer.dto.event.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class EventData implements Serializable {
    private static final long serialVersionUID = 1L;
}
