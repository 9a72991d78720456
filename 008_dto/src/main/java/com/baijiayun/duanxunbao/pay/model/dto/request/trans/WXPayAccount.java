/*
 * Adds no fields; only the inherited account number and validate() apply.
 */
package com.baijiayun.duanxunbao.pay.model.dto.request.trans;

public class WXPayAccount extends BaseAccountInfo {


}
