/*
 * Extends the flat customer record with lists of related records (camps, coupons, contacts,
 * events, live sessions, rooms and orders), so one object holds a customer together with its
 * attached data; equality and toString cover the inherited fields as well as these lists.
 */
package com.baijiayun.duanxunbao.customer.dto.canal;

import com.baijiayun.duanxunbao.customer.dto.canal.nested.CampStudentDto;
import com.baijiayun.duanxunbao.customer.dto.canal.nested.ContactRelationDto;
import com.baijiayun.duanxunbao.customer.dto.canal.nested.CouponCustomerDto;
import com.baijiayun.duanxunbao.customer.dto.canal.nested.CustomerEventDto;
import com.baijiayun.duanxunbao.customer.dto.canal.nested.LiveCustomerDto;
import com.baijiayun.duanxunbao.customer.dto.canal.nested.OrderDto;
import com.baijiayun.duanxunbao.customer.dto.canal.nested.RoomMemberDto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 客户数据嵌套
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class EsCustomerNested extends EsCustomer {

    /**
     * No list here is initialised, so each stays null until set, and readers must handle null as
     * well as empty.
     */
    @Getter
    @Setter
    private List<CampStudentDto> campList;

    @Getter
    @Setter
    private List<CouponCustomerDto> couponList;

    @Getter
    @Setter
    private List<ContactRelationDto> contactList;

    @Getter
    @Setter
    private List<CustomerEventDto> eventList;

    @Getter
    @Setter
    private List<LiveCustomerDto> liveList;

    @Getter
    @Setter
    private List<RoomMemberDto> roomList;

    /**
     * Like the other lists, this one is compared in equals and hashCode, so two customers
     * differing only in orders are unequal.
     */
    @Getter
    @Setter
    private List<OrderDto> orderList;

}
