/*
 * Adds one event's type, time, payload and linked-object type and id to the inherited customer
 * fields.
 */
package com.baijiayun.duanxunbao.customer.dto.event.req;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

/**
 * callSuper makes equality and toString include the inherited fields.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class CustomerEventReq extends CustomerBaseReq {
    private String eventType;
    private Date eventTime;
    private EventData eventData;
    private String fkType;
    private String fkId;
}
