/*
 * Lists the built-in customer fields. Each one pairs a field name and a display label with a value
 * type from CustomerFieldType, a configuration category, required and editable flags held as 0 or
 * 1, and a sequence number. The enum only holds these fixed constants and exposes them through
 * getters for callers that set up default fields.
 */
package com.baijiayun.duanxunbao.customer.enums.fields;

/**
 * 短信宝-默认自定义客户字段
 */

public enum DefaultCustomerField {

    /**
     * NAME and MOBILE are the only fields marked required and non-editable, and they take sequence
     * 0 and 1.
     */
    NAME("name","客户名称",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,1,0,0),
    MOBILE("mobile","注册手机号",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,1,0,1),
    REMARK("remark","备注",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,2),
    ID_NUM("id_num","身份证号",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,3),
    AREA_ID("area_id","所在城市",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,4),
    GENDER("gender","性别",CustomerFieldType.INTEGER,CustomerFieldConfigType.BASE,0,1,5),
    QQ("qq","QQ",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,6),
    WECHAT("wechat","微信",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,7),
    MAIL("mail","邮箱",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,8),
    AGE("age","年龄",CustomerFieldType.INTEGER,CustomerFieldConfigType.BASE,0,1,9),
    GRADUATED("graduated","毕业院校",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,10),
    EDUCATION("education","学历",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,11),
    MAJOR("major","专业",CustomerFieldType.TEXT,CustomerFieldConfigType.BASE,0,1,12),

    /**
     * The last two constants fall outside the BASE category. CHANNEL_ID carries seq -1, which sets
     * it apart from the 0 to 13 run used by every other constant.
     */
    PROMOTE_USER_ID("leads_first_promote_user_id","首次推广人",CustomerFieldType.TEXT,CustomerFieldConfigType.BUSINESS,0,0,13),
    CHANNEL_ID("leads_channel_id","数据渠道",CustomerFieldType.INTEGER,CustomerFieldConfigType.LOGIC,0,0,-1);

    private final String fieldName;
    private final String name;
    private final CustomerFieldType type;
    private final CustomerFieldConfigType configType;
    /**
     * Held as an int rather than a boolean; across all constants, only NAME and MOBILE set it to
     * 1.
     */
    private final int required;
    private final int editable;
    /**
     * Base fields run from 0 to 12 in declaration order, and PROMOTE_USER_ID continues the run at
     * 13.
     */
    private final int seq;

    DefaultCustomerField(String fieldName, String name,CustomerFieldType type, CustomerFieldConfigType configType, int required, int editable,int seq) {
        this.fieldName = fieldName;
        this.name = name;
        this.type = type;
        this.configType = configType;
        this.required = required;
        this.editable = editable;
        this.seq = seq;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getName() {
        return name;
    }

    public CustomerFieldType getType() {
        return type;
    }

    public CustomerFieldConfigType getConfigType() {
        return configType;
    }

    public int getRequired() {
        return required;
    }

    public int getEditable() {
        return editable;
    }

    public int getSeq() {
        return seq;
    }
}
