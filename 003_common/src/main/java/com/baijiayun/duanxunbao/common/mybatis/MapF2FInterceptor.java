/*
 * Intercepts MyBatis result handling so that a mapper method marked with MapF2F returns a Map
 * built from the first two columns of each row. The mapper method is found from the statement id
 * by reflection, and the lookup is cached per id, misses included. The key and value type handlers
 * come from the method's generic Map return type. The finished map goes back as the single element
 * of a list. Any statement whose method lacks the annotation proceeds unchanged.
 */
package com.baijiayun.duanxunbao.common.mybatis;

import com.baijiayun.duanxunbao.common.mybatis.annotation.MapF2F;
import com.baijiayun.duanxunbao.common.mybatis.util.ReflectUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.ibatis.executor.resultset.ResultSetHandler;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.type.TypeHandler;
import org.apache.ibatis.type.TypeHandlerRegistry;

/**
 * 处理标注了 {@link MapF2F} 的查询：结果集的第一列作为Key，第二列作为Value，返回Map
 */
@Intercepts(@Signature(type = ResultSetHandler.class, method = "handleResultSets", args = {Statement.class}))
public class MapF2FInterceptor implements Interceptor {

    /**
     * Mapper method per statement id, looked up once
     */
    private final Map<String, Optional<Method>> methods = new ConcurrentHashMap<>();

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        // Reads the statement being run from the intercepted handler, because its id leads to the
        // mapper method.
        MappedStatement mappedStatement = (MappedStatement) ReflectUtil.getRealTarget(invocation).getValue("mappedStatement");
        // Storing Optional caches misses too, since computeIfAbsent records nothing for a null
        // result.
        Method method = methods.computeIfAbsent(mappedStatement.getId(), id -> Optional.ofNullable(findMethod(id))).orElse(null);
        MapF2F mapF2F = method == null ? null : method.getAnnotation(MapF2F.class);
        if (mapF2F == null) {
            return invocation.proceed();
        }

        // Assumes a return type such as Map<Long, String>: kv[0] is Long and kv[1] is String, and
        // each must be a plain class for the casts below.
        Type[] kv = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments();
        TypeHandlerRegistry registry = mappedStatement.getConfiguration().getTypeHandlerRegistry();
        TypeHandler<?> keyHandler = registry.getTypeHandler((Class<?>) kv[0]);
        TypeHandler<?> valueHandler = registry.getTypeHandler((Class<?>) kv[1]);

        Map<Object, Object> result = new HashMap<>();
        try (ResultSet resultSet = ((Statement) invocation.getArgs()[0]).getResultSet()) {
            // A missing result set leaves the map empty.
            while (resultSet != null && resultSet.next()) {
                Object key = keyHandler.getResult(resultSet, 1);
                Object value = valueHandler.getResult(resultSet, 2);
                // Rows (1,"a") then (1,"b") throw when neither flag allows them, pass when values
                // may differ, and the last value wins in every non-throwing case.
                if (!mapF2F.isAllowKeyRepeat() && result.containsKey(key)) {
                    if (!mapF2F.isAllowValueDifferentWithSameKey() && !Objects.equals(result.get(key), value)) {
                        throw new IllegalStateException(mappedStatement.getId() + ": key " + key + " has different values "
                                + result.get(key) + " and " + value);
                    }
                }
                result.put(key, value);
            }
        }
        // MyBatis expects a list of results, so the map travels as its only element.
        return Collections.singletonList(result);
    }

    /**
     * The mapper method of the statement, or null when the namespace is not a class.
     */
    private static Method findMethod(String statementId) {
        // "a.b.UserMapper.count" splits at the last dot into class "a.b.UserMapper" and method
        // "count"; the first public method with that name is taken.
        int index = statementId.lastIndexOf('.');
        String name = statementId.substring(index + 1);
        try {
            for (Method method : Class.forName(statementId.substring(0, index)).getMethods()) {
                if (method.getName().equals(name)) {
                    return method;
                }
            }
        } catch (ClassNotFoundException e) {
            return null;
        }
        return null;
    }
}
