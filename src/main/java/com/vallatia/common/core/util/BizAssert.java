/*
 * Guard methods that check one condition and, when it fails, throw BaseException built from a code
 * and message, given either directly or read from an IResponseEnum. Each check comes in a plain
 * form and in a form with an extra logMsg, which is written at error level just before the throw.
 * A passing check neither logs nor throws. The enum overloads only unpack code and message and
 * delegate, so each rule lives in the String-based method of the same name.
 */
package com.vallatia.common.core.util;

import com.vallatia.common.core.enums.IResponseEnum;
import com.vallatia.common.core.exception.BaseException;

import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 防御式编程中的断言体系
 *
 *
 * 失败的判断条件，这类断言主要用于自定义断言到失败分支中
 * 异常的定义，用于自定义断言失败后的异常类型
 * 异常消息，用于用与自定义断言失败后的异常消息内容
 * 异常打印，用于自定义断言失败抛出异常的堆栈日志打印，可以与异常消息一致，也可以不同
 */
public final class BizAssert {

    /**
     * Used only through printLog by the overloads that take logMsg; the plain overloads never log.
     */
    private static final Logger logger = LoggerFactory.getLogger(BizAssert.class);

    public static void notNull(Object obj, String code, String message) {
        if (obj == null) {
            throwMessage(code, message);
        }
    }

    /**
     * responseEnum must not be null: its getters run before the check, so a null enum throws
     * NullPointerException even when obj is non-null.
     */
    public static void notNull(Object obj, IResponseEnum responseEnum) {
        notNull(obj, responseEnum.getCode(), responseEnum.getMessage());
    }

    public static void isNull(Object obj, String code, String message) {
        if (obj != null) {
            throwMessage(code, message);
        }
    }

    public static void isNull(Object obj, IResponseEnum responseEnum) {
        isNull(obj, responseEnum.getCode(), responseEnum.getMessage());
    }

    public static void isTrue(boolean bool, String code, String message) {
        if (!bool) {
            throwMessage(code, message);
        }
    }

    public static void isTrue(boolean bool, IResponseEnum responseEnum) {
        isTrue(bool, responseEnum.getCode(), responseEnum.getMessage());
    }

    /**
     * Delegates with the flag negated, so isFalse(true, ...) throws and isFalse(false, ...)
     * returns normally.
     */
    public static void isFalse(boolean bool, String code, String message) {
        isTrue(!bool, code, message);
    }

    /**
     * Relies on commons-lang3 isBlank, so null, "" and whitespace-only input such as "   " all
     * throw.
     */
    public static void isNotBlank(String str, String code, String message) {
        if (StringUtils.isBlank(str)) {
            throwMessage(code, message);
        }
    }

    public static void isNotBlank(String str, IResponseEnum responseEnum) {
        isNotBlank(str, responseEnum.getCode(), responseEnum.getMessage());
    }

    /**
     * Weaker than isNotBlank: isEmpty rejects only null and "", so "   " passes here but would
     * throw in isNotBlank.
     */
    public static void hasText(String str, String code, String message) {
        if (StringUtils.isEmpty(str)) {
            throwMessage(code, message);
        }
    }

    public static void hasText(String str, IResponseEnum responseEnum) {
        hasText(str, responseEnum.getCode(), responseEnum.getMessage());
    }

    /**
     * Null counts as empty and passes; only a collection holding at least one element throws.
     */
    public static <T> void isEmpty(Collection<T> collection, String code, String message) {
        if (collection != null && !collection.isEmpty()) {
            throwMessage(code, message);
        }
    }

    public static <T> void isEmpty(Collection<T> collection, IResponseEnum responseEnum) {
        isEmpty(collection, responseEnum.getCode(), responseEnum.getMessage());
    }

    /**
     * The opposite of isEmpty: both null and a zero-size collection throw.
     */
    public static <T> void notEmpty(Collection<T> collection, String code, String message) {
        if (collection == null || collection.isEmpty()) {
            throwMessage(code, message);
        }
    }

    public static <T> void notEmpty(Collection<T> collection, IResponseEnum responseEnum) {
        notEmpty(collection, responseEnum.getCode(), responseEnum.getMessage());
    }

    /**
     * Same null-or-empty rule as notEmpty, applied to maps; isEmptyMap below lets a null map
     * through.
     */
    public static <K, V> void notEmptyMap(Map<K, V> map, String code, String message) {
        if (map == null || map.isEmpty()) {
            throwMessage(code, message);
        }
    }

    public static <K, V> void notEmptyMap(Map<K, V> map, IResponseEnum responseEnum) {
        notEmptyMap(map, responseEnum.getCode(), responseEnum.getMessage());
    }

    /**
     * Throws only for a map with at least one entry; null and empty maps both pass.
     */
    public static <K, V> void isEmptyMap(Map<K, V> map, String code, String message) {
        if (map != null && !map.isEmpty()) {
            throwMessage(code, message);
        }
    }

    public static <K, V> void isEmptyMap(Map<K, V> map, IResponseEnum responseEnum) {
        isEmptyMap(map, responseEnum.getCode(), responseEnum.getMessage());
    }

    // ==================================================
    private static void throwMessage(String code, String message) {
        // Single exit for every failed check; the exception carries the caller's code and message
        // unchanged.
        throw new BaseException(code, message);
    }

    /**
     * Logs only the message string with no stack trace; the stack comes with the exception thrown
     * right after.
     */
    private static void printLog(String logMsg) {
        logger.error(logMsg);
    }

    /**
     * The log line is written before the throw, so logMsg is recorded even if a caller catches and
     * discards the exception.
     */
    public static void notNull(Object obj, String code, String message, String logMsg) {
        if (obj == null) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static void notNull(Object obj, IResponseEnum responseEnum, String logMsg) {
        notNull(obj, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }

    /**
     * Mirrors notNull: logs and throws only when obj is present.
     */
    public static void isNull(Object obj, String code, String message, String logMsg) {
        if (obj != null) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static void isNull(Object obj, IResponseEnum responseEnum, String logMsg) {
        isNull(obj, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }

    /**
     * On a false flag the order is log first, then throw; on true nothing happens.
     */
    public static void isTrue(boolean bool, String code, String message, String logMsg) {
        if (!bool) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static void isTrue(boolean bool, IResponseEnum responseEnum, String logMsg) {
        isTrue(bool, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }

    public static void isFalse(boolean bool, String code, String message, String logMsg) {
        isTrue(!bool, code, message, logMsg);
    }

    public static void isNotBlank(String str, String code, String message, String logMsg) {
        if (StringUtils.isBlank(str)) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static void isNotBlank(String str, IResponseEnum responseEnum, String logMsg) {
        isNotBlank(str, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }

    /**
     * Same null-or-"" rule as the plain hasText; whitespace-only text passes without logging.
     */
    public static void hasText(String str, String code, String message, String logMsg) {
        if (StringUtils.isEmpty(str)) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static void hasText(String str, IResponseEnum responseEnum, String logMsg) {
        hasText(str, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }

    /**
     * A null collection passes silently here, as in the plain isEmpty.
     */
    public static <T> void isEmpty(Collection<T> collection, String code, String message, String logMsg) {
        if (collection != null && !collection.isEmpty()) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static <T> void isEmpty(Collection<T> collection, IResponseEnum responseEnum, String logMsg) {
        isEmpty(collection, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }

    public static <T> void notEmpty(Collection<T> collection, String code, String message, String logMsg) {
        if (collection == null || collection.isEmpty()) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static <T> void notEmpty(Collection<T> collection, IResponseEnum responseEnum, String logMsg) {
        notEmpty(collection, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }

    public static <K, V> void notEmptyMap(Map<K, V> map, String code, String message, String logMsg) {
        if (map == null || map.isEmpty()) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static <K, V> void notEmptyMap(Map<K, V> map, IResponseEnum responseEnum, String logMsg) {
        notEmptyMap(map, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }

    /**
     * Same rule as the plain isEmptyMap, with logMsg written only when the map has entries.
     */
    public static <K, V> void isEmptyMap(Map<K, V> map, String code, String message, String logMsg) {
        if (map != null && !map.isEmpty()) {
            printLog(logMsg);
            throwMessage(code, message);
        }
    }

    public static <K, V> void isEmptyMap(Map<K, V> map, IResponseEnum responseEnum, String logMsg) {
        isEmptyMap(map, responseEnum.getCode(), responseEnum.getMessage(), logMsg);
    }
}
