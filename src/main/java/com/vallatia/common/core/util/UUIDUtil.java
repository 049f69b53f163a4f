/*
 * Generates random UUID strings in the hyphenated form, behind a prefix, or as bare hex.
 */
package com.vallatia.common.core.util;

import java.util.UUID;

/**
 * uuid 生成工具类
 */
public final class UUIDUtil {
    /**
     * 获取uuid形式字符串
     */
    public static String getUUID(){
        return UUID.randomUUID().toString();
    }

    /**
     * 获取有标识的uuid
     * @param prefix  标识
     */
    public static String getUUIDWithPrefix(String prefix){
        return prefix + getUUID();
    }

    /**
     * 获取无'-'的uuid
     */
    public static String getUUIDNoHyphen(){
        // Drops the four hyphens, giving 32 hex characters instead of 36.
        return getUUID().replace("-", "");
    }
}
