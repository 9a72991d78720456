/*
 * Lists the customer-acquisition business types, each with a fixed integer code read through
 * getType; AD has code 1.
 */
package com.baijiayun.duanxunbao.base.sms.enums;

/**
 * 获客业务类型
 */
public enum CustomerAcquisitionFkTypeEnum {

    /**
     * 广告
     */
    AD(1);

    private final int type;

    CustomerAcquisitionFkTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
