/*
 * Three field configuration kinds; ordinal() follows the BASE, BUSINESS, LOGIC order.
 */
package com.baijiayun.duanxunbao.customer.enums.fields;

/**
 * 短信宝-自定义字段配置类型
 */
public enum CustomerFieldConfigType {
    BASE,
    BUSINESS,
    LOGIC
}
