/*
 * Unwraps a MyBatis plugin Invocation target. It first follows "h" properties through nested
 * proxies, then "target" properties through nested wrappers, and returns a MetaObject over the
 * innermost object.
 */
package com.baijiayun.duanxunbao.common.mybatis.util;

import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;

public final class ReflectUtil {

    private ReflectUtil() {
    }

    /**
     * 获取真实对象
     */
    public static MetaObject getRealTarget(Invocation invocation) {
        MetaObject metaObject = SystemMetaObject.forObject(invocation.getTarget());
        // Each loop runs while the current object still exposes the property, so several layers
        // are peeled; an object with neither property is returned as is.
        while (metaObject.hasGetter("h")) {
            Object obj = metaObject.getValue("h");
            metaObject = SystemMetaObject.forObject(obj);
        }
        while (metaObject.hasGetter("target")) {
            Object obj = metaObject.getValue("target");
            metaObject = SystemMetaObject.forObject(obj);
        }
        return metaObject;
    }
}
