/*
 * Common contract for enums that expose an integer value and a description.
 */
package com.baijiayun.duanxunbao.common.enums;

/**
 * 枚举通用接口：值与描述
 */
public interface EnumService {

    int getValue();

    String getDesc();
}
