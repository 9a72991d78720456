/*
 * Checks whether a Spring MVC handler carries an annotation, looking on the handler method first
 * and then on its bean class.
 */
package com.baijiayun.duanxunbao.common.web.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.method.HandlerMethod;

/**
 * @Description: handler method工具类
 */
public final class HandlerMethodUtils {

    private HandlerMethodUtils() {
    }

    public static boolean hasAnnotation(Object handler, Class<? extends Annotation> annotationClass) {
        // Any handler that is not a HandlerMethod, including null, counts as not annotated.
        if (!(handler instanceof HandlerMethod)) {
            return false;
        }

        HandlerMethod handlerMethod = (HandlerMethod) handler;

        Class<?> clazz = handlerMethod.getBeanType();
        Method method = handlerMethod.getMethod();

        // A class-level annotation covers every method of that bean.
        return AnnotationUtils.getAnnotation(method, annotationClass) != null || AnnotationUtils.getAnnotation(clazz, annotationClass) != null;
    }
}
