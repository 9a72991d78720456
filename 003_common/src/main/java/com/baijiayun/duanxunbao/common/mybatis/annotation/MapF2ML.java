package com.baijiayun.duanxunbao.common.mybatis.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标识此方法执行是将当前行以List<Map>形式返回,
 * 返回的value为List<Map<String, Object>>对象
 * 相当于Java中的List<map<String, Object>>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MapF2ML {
}
