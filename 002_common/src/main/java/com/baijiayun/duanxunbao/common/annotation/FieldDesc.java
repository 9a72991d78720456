package com.baijiayun.duanxunbao.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 属性描述
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
@Documented
public @interface FieldDesc {
    /**
     * 属性描述
     */
    String desc();

    /**
     * 枚举
     *
     * @return
     */
    Class<?> value() default Object.class;

    /**
     * 属性是否不能修改
     *
     * @return
     */
    boolean locked() default false;

    /**
     * 属性是否是默认加入报表
     *
     * @return
     */
    boolean isDefault() default false;

    /**
     * 属性是否是百分比
     *
     * @return
     */
    boolean percent() default false;

    /**
     * 多少位
     *
     * @return
     */
    int percentLenth() default 100;

    /**
     * 如果属性是日期，日期格式
     *
     * @return
     */
    String dateFormat() default "yyyy/MM/dd";

    /**
     * 字段下标
     *
     * @return
     */
    int idx() default -1;

    /**
     * 字段是下是否必须
     *
     * @return
     */
    boolean isRequired() default false;
}
