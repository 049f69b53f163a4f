/*
 * Reflection helpers that list a class's declared fields and write one named field on an object.
 */
package com.vallatia.common.core.util;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 反射工具类
 */
public class ReflectUtil {
    private static final Logger log = LoggerFactory.getLogger(ReflectUtil.class);

    /**
     * 获取字段
     */
    public static Field[] getFields(Object data) {
        Class clazz = data.getClass();
        // Returns fields declared on the runtime class itself, private ones included; inherited
        // fields are not part of it.
        return clazz.getDeclaredFields();
    }

    /**
     * 赋值
     *
     * @param data  对象
     * @param key   字段名
     * @param value 字段值
     */
    public static void setValue(Object data, String key, Object value) {
        Class clazz = data.getClass();
        try {
            // A field declared only in a superclass is not found; the exception is logged and
            // swallowed, so callers get no signal.
            Field field = clazz.getDeclaredField(key);
            field.setAccessible(true);
            field.set(data, value);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            log.error("Errors occur when execute ReflectUtil.setValue", e);
        }
    }
}
