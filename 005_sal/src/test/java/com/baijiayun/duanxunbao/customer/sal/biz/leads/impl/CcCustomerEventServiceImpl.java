package com.baijiayun.duanxunbao.customer.sal.biz.leads.impl;

/**
 * Stands for a local implementation of the customer events on the tests' class path.
 */
public class CcCustomerEventServiceImpl {
}
