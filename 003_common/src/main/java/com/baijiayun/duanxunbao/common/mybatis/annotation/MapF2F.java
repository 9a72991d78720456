package com.baijiayun.duanxunbao.common.mybatis.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识此方法执行是将当前行以Map形式返回
 * 相当于Java中的Map<K, V>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MapF2F {

    /**
     * Key是否允许重复(只有Key允许不重复的时候,isAllowValueDifferentWithSameKey才有意义)
     */
    boolean isAllowKeyRepeat() default true;

    /**
     * 当存在Key相同,值不相同的情况下是否提示异常
     */
    boolean isAllowValueDifferentWithSameKey() default false;
}
