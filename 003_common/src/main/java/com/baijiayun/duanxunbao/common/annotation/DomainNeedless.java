/*
 * Declares a memberless marker annotation that code can detect by reflection at runtime.
 */
package com.baijiayun.duanxunbao.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * It may sit on a method or a type, and RUNTIME retention lets reflective lookups see it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD,ElementType.TYPE})
public @interface DomainNeedless {
}
