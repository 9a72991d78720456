/*
 * Serializable request wrapping a list of codes.
 */
package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.Data;

/**
 * 编码列表请求参数
 *
 */
@Data
public class NumsReqDto implements Serializable {

    private static final long serialVersionUID = 6469007461294796125L;

    private List<String> nums;

    public NumsReqDto() {
    }

    public NumsReqDto(Collection<String> nums) {
        if (nums instanceof List) {
            // A List argument is stored by reference, so later changes by the caller show here;
            // other collections are copied.
            this.nums = (List<String>) nums;
        } else {
            // A null argument throws NullPointerException here.
            this.nums = new ArrayList<>(nums);
        }
    }
}
