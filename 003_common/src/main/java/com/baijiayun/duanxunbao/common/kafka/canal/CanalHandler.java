/*
 * Marks a class as a Spring component that handles Canal binlog rows for the listed tables within
 * one group. The factory reads table, group and order from it at runtime, so runtime retention is
 * needed.
 */
package com.baijiayun.duanxunbao.common.kafka.canal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.stereotype.Component;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Component
public @interface CanalHandler {

    @AliasFor(annotation = Component.class)
    String value() default "";

    /**
     * 处理表
     */
    String[] table();

    /**
     * 组
     */
    String group();

    /**
     * 排序
     */
    int order() default Integer.MAX_VALUE;


}
