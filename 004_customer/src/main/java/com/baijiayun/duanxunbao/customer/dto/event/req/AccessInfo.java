/*
 * Serializable Lombok bean holding a visit's begin and end times, stay time and finish percentage.
 */
package com.baijiayun.duanxunbao.customer.dto.event.req;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class AccessInfo implements Serializable {

    private Date visitBeginTime;

    private Date visitEndTime;

    private Long stayTime;

    private Integer finishPercent;

}
