/*
 * Order status enum that declares no constants; values() returns an empty array.
 */
package com.baijiayun.duanxunbao.pay.model.status;

public enum OrderStatus {
}
