/*
 * Serializable Lombok bean of list-query filters: one event type and a list of linked object
 * types.
 */
package com.baijiayun.duanxunbao.customer.dto.event.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EventListQueryParams implements Serializable {

    /**事件类型*/
    private String eventType;

    /** 关联对象类型 */
    private List<String> moduleTypes;

}
