/*
 * Holds a customer's phone, name and user id, with equality based on phone alone, so sets and maps
 * deduplicate customers by phone.
 */
package com.baijiayun.duanxunbao.base.sms.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomerDto implements Serializable {
    private String phone;
    private String name;
    private Long userId;

    public CustomerDto(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }

    /**
     * equals和hashCode只按phone判断
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof CustomerDto){
            CustomerDto c = (CustomerDto)obj;
            // Name and userId are ignored: two DTOs with phone "1" but different names are equal;
            // phone must be non-null here and in hashCode, or a NullPointerException is thrown.
            if(phone.equals(c.phone)) { //如果两个对象的phone属性一样，则认为这两个对象相等
                return true;
            }
            return false;//否则认为这两个对象不相等
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return phone.hashCode();
    }
}
